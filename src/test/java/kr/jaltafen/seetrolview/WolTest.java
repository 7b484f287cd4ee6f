/*
 * Opens the Wake On Lan screen from the logged-in list, wakes one PC and then all, and checks that
 * each request reaches the center. It then goes back and refreshes, to show that the login
 * connection still answers.
 */
package kr.jaltafen.seetrolview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WolTest extends LoggedIn {
    @Test
    public void wakesOnePcOrAll() throws Exception {
        host.play("menu Wake On Lan");
        host.waitFor(() -> host.top() instanceof WolActivity);
        assertEquals("Wake On Lan - 127.0.0.1", LoginTest.text(host.top(), R.id.wolTitle));

        host.play("tap Lab-PC (00:11:22:33:44:66)");
        LoginTest.awaitDialog(host, "WOL로 켜기", "Lab-PC PC를 켜시겠습니까?");
        host.play("tap OK");
        host.waitFor(() -> center.recorded.contains("ReqWOL_ON 00:11:22:33:44:66"));

        host.play("tap 모두 켜기");
        LoginTest.awaitDialog(host, "WOL로 켜기", "WOL목록의 모든  PC를 켜시겠습니까?");
        host.play("tap OK");
        // One request per entry of the list.
        host.waitFor(() -> center.recorded.stream().filter("ReqWOL_ON_ALL"::equals).count() == 2);

        // The login connection stays open behind the WOL screen.
        host.play("menu 돌아가기");
        // Removing a client at the center and refreshing must bring the list down to three rows,
        // which works only if the old connection still serves requests.
        center.clients.remove(0);
        host.play("menu 새로고침");
        host.waitFor(() -> host.top() instanceof LoginActivity && ((LoginActivity) host.top()).clientItems.size() == 3);
    }
}
