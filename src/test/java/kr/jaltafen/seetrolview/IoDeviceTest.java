/*
 * Robolectric tests of JaltafenIOActivity, opened from client row 2001, and of
 * LoginActivity.applyIoState's bit layout. Channel indexes 0 to 7 are relays and 10 upward are
 * sensors, both in channelButtons and ledViews and in the static LoginActivity.channelOn array.
 * LED state is read as the bitmap pixel at (16, 16) and compared with ON and OFF. Relay presses
 * are checked against the CenterServer.Client record they change, and channel settings against the
 * server's stored channels.
 */
package kr.jaltafen.seetrolview;

import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.data.PeerType;
import stubs.CenterServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IoDeviceTest extends LoggedIn {
    /**
     * Exact ARGB colours an LED bitmap must have at the sampled pixel.
     */
    static final int ON = 0xff2ec740;
    static final int OFF = 0xff606060;

    JaltafenIOActivity open() throws Exception {
        host.play("tap 2001");
        LoginTest.awaitDialog(host, "2001", "연결하시겠습니까?");
        host.play("tap OK");
        host.waitFor(() -> host.top() instanceof JaltafenIOActivity);
        JaltafenIOActivity io = (JaltafenIOActivity) host.top();
        // The activity appears before its data does, so the method waits until the first channel
        // name and an LED drawable have both arrived.
        host.waitFor(() -> "Door".equals(io.channelButtons[0].getText().toString()) && io.ledViews[0].getDrawable() != null);
        return io;
    }

    static int led(JaltafenIOActivity io, int index) {
        // Any drawable that is not a BitmapDrawable makes this throw ClassCastException.
        return ((BitmapDrawable) io.ledViews[index].getDrawable()).getBitmap().getPixel(16, 16);
    }

    @Test
    public void showsTheDeviceAndSwitchesItsRelays() throws Exception {
        JaltafenIOActivity io = open();
        assertEquals("Gate", LoginTest.text(io, R.id.IOName));
        assertEquals("N/C", LoginTest.text(io, R.id.relaytype03));
        assertEquals(ON, led(io, 0));
        // Normally closed channels show the other way: relay 3 is on, sensor 1 off.
        assertEquals(OFF, led(io, 2));
        assertEquals(ON, led(io, 10));
        assertEquals(ON, led(io, 11));
        assertEquals(OFF, led(io, 12));

        // Entry 4 of the server's clients is the 2001 device, whose relays array the taps below
        // change.
        CenterServer.Client device = center.clients.get(4);
        host.play("tap Relay4On");
        host.waitFor(() -> led(io, 3) == ON);
        assertEquals(1, device.relays[3]);
        host.play("tap Relay4Off");
        host.waitFor(() -> led(io, 3) == OFF);
        assertEquals(0, device.relays[3]);
        // A push turns the LED on and then off, so the two waits must run in this order; the relay
        // ends at 0.
        host.play("tap Relay7Push");
        host.waitFor(() -> led(io, 6) == ON);
        host.waitFor(() -> led(io, 6) == OFF);
        assertEquals(0, device.relays[6]);

        // Leaving the activity makes the app send DisconnectedCenter for 2001 to the center.
        host.play("back");
        assertTrue(io.isFinishing());
        host.waitFor(() -> center.recorded.contains("DisconnectedCenter 2001"));
    }

    @Test
    public void settingsRenameAChannelAndFlipItsType() throws Exception {
        JaltafenIOActivity io = open();
        // The sixth relay goes out as output 6, the third sensor as input 3.
        host.play("tap Siren");
        // A null message skips the message check, since only the title is known here.
        LoginTest.awaitDialog(host, "RelayIO Channel Setting", null);
        host.play("enter editChannelName Horn");
        // N/C flips relay 6's type, which the relaytype06 label then shows.
        host.play("tap N/C");
        host.play("tap Save");
        host.waitFor(() -> "Horn".equals(io.channelButtons[5].getText().toString()));
        assertEquals("N/C", LoginTest.text(io, R.id.relaytype06));

        host.play("tap Window");
        host.play("enter editChannelName Glass");
        host.play("tap Save");
        host.waitFor(() -> "Glass".equals(io.channelButtons[12].getText().toString()));
        // The type was not touched for this sensor, so it stays N/O.
        assertEquals("N/O", LoginTest.text(io, R.id.sensortype03));
        // The server stores the sensor by its own channel number 3 with type Input, not by view
        // index 12.
        assertTrue(center.clients.get(4).channels.stream().anyMatch(c ->
                c.getCh() == 3 && c.getType() == IoChannel.IoType.Input && c.getName().equals("Glass")));
    }

    @Test
    public void relaysThePeerTypeLacksAreDisabled() throws Exception {
        // The type is changed on the server before the refresh, so the list and the activity
        // opened next both see Jaltafen_IO_2.
        center.clients.get(4).type = PeerType.Jaltafen_IO_2;
        host.play("menu 새로고침");
        JaltafenIOActivity io = open();
        assertTrue(io.findViewById(R.id.relay02).isEnabled());
        assertFalse(io.findViewById(R.id.relay03).isEnabled());
        assertFalse(io.findViewById(R.id.Relay3On).isEnabled());
        assertFalse(io.findViewById(R.id.Relay8Push).isEnabled());
    }

    @Test
    public void ioWordBitLayoutPerPeerType() {
        // applyIoState is called directly, with no UI. Because channelOn is static, each check
        // reads the result of the call just before it.
        login.peerType = "STIO_2";
        // Only the low byte counts: 0xA5 sets bits 0, 2, 5 and 7 = relay 1, sensor 1, relay 4, sensor 4.
        login.applyIoState(0x1A5);
        assertArrayEquals(new boolean[]{true, false, false, true, false, false, false, false},
                java.util.Arrays.copyOfRange(LoginActivity.channelOn, 0, 8));
        assertArrayEquals(new boolean[]{true, false, false, true}, java.util.Arrays.copyOfRange(LoginActivity.channelOn, 10, 14));

        login.peerType = "STIO_8";
        // High byte 0x01 is relay 1; low byte 0x35 has relays 5 and 7 (bits 0 and 2; bits above 3 unused).
        login.applyIoState(0x0135);
        assertArrayEquals(new boolean[]{true, false, false, false, true, false, true, false},
                java.util.Arrays.copyOfRange(LoginActivity.channelOn, 0, 8));

        login.peerType = "Ask";
        login.applyIoState(0xFFFF);
        // For the "Ask" type every relay flag stays false, even with every bit set.
        assertArrayEquals(new boolean[8], java.util.Arrays.copyOfRange(LoginActivity.channelOn, 0, 8));
    }
}
