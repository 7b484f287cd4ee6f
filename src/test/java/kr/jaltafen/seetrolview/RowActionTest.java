/*
 * Drives the logged-in client list through its row menus and checks the results in two places: the
 * center's client list and the requests the center has recorded. Each password-guarded action must
 * reach the server, a wrong password must change nothing, and offline rows must offer only
 * deletion. Every action goes through act. It opens the row's menu with a tapright, picks the
 * item, waits for the dialog named by the given title and confirms it with the password.
 */
package kr.jaltafen.seetrolview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RowActionTest extends LoggedIn {
    /** Picks a row menu item and answers its password dialog. */
    void act(String row, String item, String title, String password) throws Exception {
        host.play("tapright " + row);
        host.play("tap " + item);
        // The dialog title is passed apart from the item text because the two can differ, as with
        // 재부팅 후 재연결 and its dialog 재부팅후 재연결.
        LoginTest.awaitDialog(host, title, null);
        host.play("enter editPassword " + password);
        host.play("tap OK");
    }

    @Test
    public void rowActionsChangeTheServer() throws Exception {
        host.play("tapright Lobby (1002)");
        host.play("tap Standby 명칭 변경");
        LoginTest.awaitDialog(host, "Stanby 명칭변경", null);
        host.play("enter editCenterpass 1234");
        host.play("enter editStandbyName Hall");
        host.play("tap OK");
        // The renamed row reads as the standby name with the code in brackets. Lifting the standby
        // next turns it back into the bare code.
        host.waitFor(() -> login.clientItems.get(1).name.equals("Hall (1002)"));

        act("Hall (1002)", "Standby 강제해제", "Standby 강제해제", "1234");
        host.waitFor(() -> login.clientItems.get(1).name.equals("1002"));

        act("1001", "강제퇴장", "강제퇴장", "1234");
        // Forcing 1001 out removes its row, so the list drops from four rows to three and 1002
        // moves to the top.
        host.waitFor(() -> login.clientItems.size() == 3);
        assertEquals("1002", login.clientItems.get(0).name);

        act("1002", "재부팅 후 재연결", "재부팅후 재연결", "1234");
        // Reboot and update only get recorded by the center and leave the list as it is, so the
        // test waits on the record.
        host.waitFor(() -> center.recorded.contains("ReqReboot 1002"));
        act("1002", "Jaltafen™ Ask Update", "Client Update", "1234");
        host.waitFor(() -> center.recorded.contains("ReqUpdate 1002"));
    }

    @Test
    public void offlineRowsAreDeletedOneOrAll() throws Exception {
        host.play("menu offline목록 보이기");
        // Showing offline rows raises the list from four rows to six. Deleting one offline row
        // then leaves five.
        host.waitFor(() -> login.clientItems.size() == 6);
        act("Storage (1003)", "Offline 목록 삭제", "Offline 목록 삭제", "1234");
        host.waitFor(() -> login.clientItems.size() == 5);

        host.play("menu Offline 목록 전체 삭제");
        LoginTest.awaitDialog(host, "Offline 목록 전체 삭제", null);
        host.play("enter editPassword 1234");
        host.play("tap OK");
        host.waitFor(() -> login.clientItems.size() == 4);
        // Deleting all offline rows leaves the four online ones, both in the app's list and in the
        // center's own clients.
        assertEquals(4, center.clients.size());
    }

    @Test
    public void wrongPasswordOnlyShowsTheToast() throws Exception {
        act("1001", "강제퇴장", "강제퇴장", "9999");
        assertEquals("비밀번호 인증에 실패 하였습니다.", ShadowToast.getTextOfLatestToast());
        // Settling gives any stray request time to land, so the unchanged counts below show that
        // nothing reached the center.
        host.settle(500);
        assertEquals(4, login.clientItems.size());
        assertEquals(6, center.clients.size());
    }

    @Test
    public void rowMenusMapOntoTheSameActionsAndGuardOfflineRows() throws Exception {
        // The STIO menu lacks the two extra connect items; its 강제퇴장 still opens that action.
        act("2001", "강제퇴장", "강제퇴장", "1234");
        host.waitFor(() -> login.clientItems.size() == 3);

        // On offline rows only the delete items act.
        host.play("menu offline목록 보이기");
        host.waitFor(() -> login.clientItems.size() == 6);
        // The reset drops dialogs from earlier steps. The check therefore sees only what the 강제퇴장
        // tap on an offline row produced, and expects no dialog showing.
        ShadowAlertDialog.reset();
        host.play("tapright Storage (1003)");
        host.play("tap 강제퇴장");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        act("Storage (1003)", "Offline 목록 삭제", "Offline 목록 삭제", "1234");
        host.waitFor(() -> login.clientItems.size() == 5);
    }
}
