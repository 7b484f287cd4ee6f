/*
 * Robolectric tests of LoginActivity's client list, starting from the logged-in state that
 * LoggedIn sets up. They cover sort toggling, showing offline rows, the search filter, refreshing
 * from the server, the reboot and logout menu items, and a forced logout sent over another
 * manager's raw socket. Actions are played as menu and tap steps, and results are read from
 * clientItems, the title line and the rendered rows.
 */
package kr.jaltafen.seetrolview;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClientListTest extends LoggedIn {
    @Test
    public void searchSortAndOfflineRows() throws Exception {
        // The first sort press gives ascending string order, where "1005" comes before "2001" and
        // digits come before letters. The second press flips it to descending, as the title then
        // shows.
        host.play("menu 정렬");
        assertEquals(List.of("1001", "1005", "2001", "Lobby (1002)"), names());
        host.play("menu 정렬");
        assertEquals(List.of("Lobby (1002)", "2001", "1005", "1001"), names());
        assertEquals("Total : 4    정렬 : 내림차순    검색어 : 전체", LoginTest.text(login, R.id.loginTitle2));

        host.play("menu offline목록 보이기");
        // Showing offline rows adds the two offline clients, so the list grows from 4 to 6.
        host.waitFor(() -> login.clientItems.size() == 6);
        // The new list keeps the descending order, and offline rows are grey.
        assertEquals(List.of("Tablet (1004)", "Storage (1003)", "Lobby (1002)", "2001", "1005", "1001"), names());
        // Row 0 (Tablet) is offline and grey, while row 2 (Lobby) is online and blue.
        assertEquals(Color.GRAY, nameColor(0));
        assertEquals(Color.BLUE, nameColor(2));

        host.play("menu 검색");
        host.play("type lobby");
        host.play("tap OK");
        // The term "lobby" matches "Lobby (1002)" despite the case difference. Total stays at 6,
        // so the title counts all rows rather than the filtered ones.
        host.waitFor(() -> login.clientItems.size() == 1);
        assertEquals("Lobby (1002)", login.clientItems.get(0).name);
        assertEquals("Total : 6    정렬 : 내림차순    검색어 : lobby", LoginTest.text(login, R.id.loginTitle2));

        host.play("menu 검색");
        // An empty term clears the filter. Hiding offline rows then brings the count back to the 4
        // online rows.
        host.play("type ");
        host.play("tap OK");
        host.play("menu offline목록 숨기기");
        host.waitFor(() -> login.clientItems.size() == 4);
    }

    @Test
    public void refreshShowsTheServersNewRows() throws Exception {
        // Removing the server's first row (1001) means the refresh returns 3 online rows, with
        // Lobby now first.
        center.clients.remove(0);
        host.play("menu 새로고침");
        host.waitFor(() -> login.clientItems.size() == 3);
        assertEquals("Lobby (1002)", login.clientItems.get(0).name);

        // A list that can't be read leaves the server's rows, offline ones too, as they are.
        center.sessions.get(0).send(CommandPacket.CommandType.RefreshClientList, ByteString.copyFrom(new byte[]{(byte) 0xff}));
        // There is nothing to wait for when a list must stay unchanged, so the test lets half a
        // second pass instead.
        host.settle(500);
        // 5 is the server's 6 rows minus the one removed above; the app still shows its 3 online
        // rows.
        assertEquals(5, center.clients.size());
        assertEquals(3, login.clientItems.size());
    }

    @Test
    public void serverRebootAndLogout() throws Exception {
        host.play("menu 서버 재부팅");
        LoginTest.awaitDialog(host, "Server Rebooting", "JaltafenMy서버를 재부팅 하시겠습니까?");
        host.play("tap OK");
        // recorded is the center's log of the commands it received.
        host.waitFor(() -> center.recorded.contains("ReqRebootPower"));

        host.play("menu 로그아웃");
        // Logout is checked straight after the step, with no wait: LoginActivity finishes and
        // MainActivity is on top again.
        assertTrue(login.isFinishing());
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void serverLogsTheManagerOut() throws Exception {
        // Another manager names this one's session in a forced exit.
        Socket other = Center.otherManager(center.port(), "lee", "5678");
        // The target session is named by the securityCode and securityPass read from this app's
        // LoginActivity.
        Center.send(other, CommandPacket.newBuilder().setCmd(CommandPacket.CommandType.ReqLogOutTarget).setParam1(
                InitConfig.newBuilder().setSecurityCode(login.securityCode).setSecurityPass(login.securityPass).build().toByteString()).build());
        LoginTest.awaitDialog(host, "Log outed.", "로그아웃 되었습니다.");
        host.play("tap OK");
        assertTrue(login.isFinishing());
        other.close();
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        login.clientItems.forEach(entry -> names.add(entry.name));
        return names;
    }

    int nameColor(int position) {
        ListView list = (ListView) login.findViewById(R.id.client_list);
        // A null convertView makes the adapter build a fresh row, so the colour comes from its
        // current binding.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.client_name)).getCurrentTextColor();
    }
}
