/*
 * Robolectric tests of the login path against a CenterServer that is started before each test and
 * closed after it, once the app has closed. They cover a successful login, a password hash
 * starting with zero, a wrong password, the manager limit, an unreachable server, and taking over
 * a session already in use. Other managers are played over raw sockets through
 * Center.otherManager. The awaitDialog and text helpers are shared with the other test classes.
 */
package kr.jaltafen.seetrolview;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.Socket;

import stubs.CenterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    CenterServer center;
    final AppLauncher host = new AppLauncher();

    @Before
    public void start() throws Exception {
        center = Center.start();
    }

    @After
    public void stop() throws Exception {
        host.close();
        center.close();
    }

    @Test
    public void logsInAndShowsTheClientList() throws Exception {
        // This is the 4-argument login, so the relay port is 0.
        LoginActivity login = Center.loggedIn(Center.login(host, center.port(), "kim", "1234"));

        // The title joins the address, the version from the server, the manager id and the
        // manager's level.
        assertEquals(" 127.0.0.1(ver.1.0.0) / kim / Superuser", text(login, R.id.loginTitle));
        // Before any sort ("안함"), rows keep the server's order, with 1001 ahead of Lobby.
        assertEquals("Total : 4    정렬 : 안함    검색어 : 전체", text(login, R.id.loginTitle2));
        assertEquals(4, login.clientItems.size());
        assertEquals("1001", login.clientItems.get(0).name);
        assertEquals("Lobby (1002)", login.clientItems.get(1).name);
        assertEquals("STIO_8", login.clientItems.get(2).peerType);
    }

    @Test
    public void passwordHashKeepsItsLeadingZeros() throws Exception {
        // SHA-512 of "park325" begins with a zero byte; the stand-in compares all 128 digits.
        LoginActivity login = Center.loggedIn(Center.login(host, center.port(), "park", "park325"));
        assertEquals(3, login.groupNumber);
    }

    @Test
    public void wrongPasswordShowsTheDialogAndEndsTheSession() throws Exception {
        // loggedIn is not used here, because on failure clientCount never rises above zero.
        Center.login(host, center.port(), "kim", "wrong");
        awaitDialog(host, "Login Failed", "사용자 정보를 확인하세요.");
        LoginActivity login = (LoginActivity) host.top();
        host.play("tap OK");
        // Confirming the failure dialog finishes LoginActivity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginPastTheManagerLimitIsRefused() throws Exception {
        // With kim and lee already holding sessions on raw sockets, park's login from the app gets
        // the limit message.
        Socket kim = Center.otherManager(center.port(), "kim", "1234");
        Socket lee = Center.otherManager(center.port(), "lee", "5678");
        Center.login(host, center.port(), "park", "park325");
        awaitDialog(host, "Login Failed", "최대 접속자수를 초과하였습니다.");
        kim.close();
        lee.close();
    }

    @Test
    public void noServerShowsTheToast() throws Exception {
        int port;
        // Binding port 0 yields a free port, which is closed again so that nothing listens on it
        // when the app connects.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Center.login(host, port, "kim", "1234");
        // The toast appears asynchronously, so the test waits for it before comparing its text.
        host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("서버 연결에 실패 하였습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondLoginTakesOverAfterAsking() throws Exception {
        Socket other = Center.otherManager(center.port(), "kim", "1234");
        Center.login(host, center.port(), "kim", "1234");
        awaitDialog(host, "Manager Relogin", "사용자가 이미 사용중입니다. 기존 접속을 종료하시겠습니까?");
        host.play("tap OK");

        LoginActivity login = Center.loggedIn(host);
        assertEquals(4, login.clientItems.size());
        CommandPacket packet;
        // Other packets are read and skipped until ReqLogOutTarget arrives. The socket has no
        // timeout, so this blocks for as long as that command never comes.
        do {
            packet = Center.receive(other);
        } while (packet.getCmd() != CommandPacket.CommandType.ReqLogOutTarget);
        other.close();
    }

    /** Waits for a showing dialog with this title and checks its message. */
    static void awaitDialog(AppLauncher host, String title, String message) throws Exception {
        host.waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // String.valueOf turns a null title into "null" rather than throwing, so the poll
            // keeps going until a matching dialog shows.
            return dialog != null && dialog.isShowing() && title.equals(String.valueOf(shadowOf(dialog).getTitle()));
        });
        if (message != null) {
            assertEquals(message, String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        }
    }

    static String text(android.app.Activity activity, int id) {
        // findViewById returns null for an id not in the layout, which makes this throw
        // NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
