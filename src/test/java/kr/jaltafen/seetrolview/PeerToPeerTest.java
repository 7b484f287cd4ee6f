/*
 * Robolectric tests of connecting the viewer to client 1005, whose side is played by a RemotePc on
 * the center's relay port. They cover the direct ENet path, the relay fallback when probes are
 * off, the low-quality connect, ViewerConnectCheckTask's fallback, LoginActivity.senderCheck, and
 * which ConnectCmd goes out for each connectionType. JUnit runs LoggedIn's @Before before
 * attachPc, so the PC attaches after login, and detachPc runs before LoggedIn's @After closes the
 * app and the server.
 */
package kr.jaltafen.seetrolview;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.RemotePc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeerToPeerTest extends LoggedIn {
    RemotePc pc;

    @Before
    public void attachPc() throws Exception {
        // The PC registers as 1005, the row that connect taps.
        pc = new RemotePc(center.relayPort(), 1005, 5505);
    }

    @After
    public void detachPc() throws Exception {
        pc.close();
    }

    /** Picks a connect item of 1005's row menu and waits for the picture. */
    ViewerActivity connect(String item) throws Exception {
        // "tapright" opens the row's menu, where the connect items are listed.
        host.play("tapright 1005");
        host.play("tap " + item);
        // The wait ends only once the picture has been drawn, not merely when the activity is on
        // top.
        host.waitFor(() -> host.top() instanceof ViewerActivity && ((ViewerActivity) host.top()).pictureShown);
        return (ViewerActivity) host.top();
    }

    @Test
    public void findsAPathAndShowsThePictureOverEnet() throws Exception {
        ViewerActivity viewer = connect("접속하기(P2P)");
        // A nonzero connectionType means a direct path was found. connectCmd is 0 here and 1 in
        // each relay case below.
        assertNotEquals(0, login.connectionType);
        assertEquals(0, viewer.connectCmd);
        assertTrue(pc.received.contains("viewer over ENet"));
        ViewerTest.assertColor(RemotePc.DESKTOP, viewer.viewerView.getBitmap().getPixel(10, 10));

        viewer.viewerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B));
        viewer.viewerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_B));
        host.waitFor(() -> pc.received.contains("key 98 0 KeyUp"));
        // The check task finds the two-way link and tells the PC.
        host.waitFor(() -> pc.received.contains("pass RetConnect"));

        host.play("back");
        host.waitFor(() -> pc.received.contains("viewer left ENet"));
    }

    @Test
    public void withoutProbesItFallsBackToTheRelay() throws Exception {
        // Without probes no path is found: connectionType stays 0 and the relay is used
        // (connectCmd 1).
        pc.probes = false;
        ViewerActivity viewer = connect("접속하기(P2P)");
        assertEquals(0, login.connectionType);
        assertEquals(1, viewer.connectCmd);
        ViewerTest.assertColor(RemotePc.DESKTOP, viewer.viewerView.getBitmap().getPixel(10, 10));
    }

    @Test
    public void lowQualityConnectAsksForLowBand() throws Exception {
        ViewerActivity viewer = connect("접속하기(저화질)");
        assertEquals(1, viewer.connectCmd);
        // The low-quality item goes through the relay and tells the PC lowBand in
        // ReqBindCenterInfo.
        assertTrue(pc.received.contains("command ReqBindCenterInfo kim lowBand"));
    }

    @Test
    public void checkTaskFallsBackToTheRelayOnAFailedOrOneWayLink() throws Exception {
        for (int round = 0; round < 2; round++) {
            ViewerActivity viewer = connect("접속하기(P2P)");
            // Round 0 marks the UDP link as not connected (one-way); round 1 keeps the link but
            // marks the picture as not shown (failed).
            if (round == 0) {
                login.enetClient.m_nUDPConnected = 0;
            } else {
                viewer.pictureShown = false;
            }
            // The task is run directly on the test thread rather than waiting for it to be
            // scheduled.
            new ViewerConnectCheckTask(viewer).run();
            // The viewer leaves with BACK and the app asks the center for the relay.
            host.waitFor(() -> host.top() instanceof ViewerActivity && host.top() != viewer
                    && ((ViewerActivity) host.top()).pictureShown);
            assertTrue(viewer.isFinishing());
            assertEquals(1, ((ViewerActivity) host.top()).connectCmd);
            // The center is not told the session with 1005 ended while the app switches to the
            // relay; that happens only on the BACK below.
            assertFalse(center.recorded.contains("DisconnectedCenter 1005"));
            host.play("back");
            host.waitFor(() -> center.recorded.contains("DisconnectedCenter 1005"));
            // Clearing the log lets the next round's checks look only at its own commands.
            center.recorded.clear();
        }
    }

    @Test
    public void senderCheckNeedsBothRecordsOfTheLatestCheck() throws Exception {
        login.localPeerInfo1 = ConnectionInfo.newBuilder().setLocalIp("10.0.0.2").setLocalPort(4001).setPublicIp("198.51.100.7").setPublicPort(5001).build();
        login.localPeerInfo2 = ConnectionInfo.newBuilder().setLocalIp("10.0.0.2").setLocalPort(4002).setPublicIp("198.51.100.7").setPublicPort(5002).build();
        ConnectionInfo second = ConnectionInfo.newBuilder(login.localPeerInfo2).build();
        // A copy that equals both records in value passes the check.
        assertTrue(login.senderCheck(ConnectionInfo.newBuilder(login.localPeerInfo1).build(), second));
        // A different public port (5003 instead of 5001) fails, and so does a different local IP.
        assertFalse(login.senderCheck(ConnectionInfo.newBuilder(login.localPeerInfo1).setPublicPort(5003).build(), second));
        assertFalse(login.senderCheck(ConnectionInfo.newBuilder(login.localPeerInfo1).setLocalIp("10.0.0.3").build(), second));
        // The first record passed twice fails, because the second argument must match
        // localPeerInfo2.
        assertFalse(login.senderCheck(login.localPeerInfo1, login.localPeerInfo1));
    }

    @Test
    public void pathFoundPicksTheConnectCommand() throws Exception {
        // Entry type - 1 is expected for each connectionType: 1 gives ClientPublicFirst, and so on
        // up to 4, which gives CenterLocalFirst.
        ConnectSettings.ConnectCmd[] expected = {ConnectSettings.ConnectCmd.ClientPublicFirst, ConnectSettings.ConnectCmd.ClientLocalFirst,
                ConnectSettings.ConnectCmd.CenterPublicFirst, ConnectSettings.ConnectCmd.CenterLocalFirst};
        for (int type = 1; type <= 4; type++) {
            // A standby row's connect is sent from its password dialog with the path found.
            host.play("tap Lobby (1002)");
            LoginTest.awaitDialog(host, "원격 연결", null);
            // The path type is set after the dialog shows but before OK, so the connect sent on OK
            // uses it.
            login.connectionType = type;
            host.play("enter editPassword 4321");
            host.play("tap OK");
            host.waitFor(() -> host.top() instanceof ViewerActivity);
            assertEquals(expected[type - 1], login.ackPacket.getConnectCmd());
            host.play("back");
            // Each round waits until LoginActivity is back on top, so the next tap lands on the
            // list.
            host.waitFor(() -> host.top() == login);
        }
    }
}
