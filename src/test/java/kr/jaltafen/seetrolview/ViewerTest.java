/*
 * Runs the remote viewer against a RemotePc that attachPc connects to the center's relay as client
 * 1005 with pass 5505 before each test. detachPc closes it after each test, so every test gets a
 * fresh PC. openViewer is the common entry: tap the 1005 row, confirm, and wait until
 * ViewerActivity is on top with its picture shown. The tests then check the picture, the sound,
 * the cursor, and the key and mouse events, which RemotePc records as text lines in received. They
 * also cover refused connects, the picture's scaling, the native VP8 decoder, and a connect resent
 * in another mode.
 */
package kr.jaltafen.seetrolview;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.RemotePc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerTest extends LoggedIn {
    RemotePc pc;

    @Before
    public void attachPc() throws Exception {
        pc = new RemotePc(center.relayPort(), 1005, 5505);
    }

    @After
    public void detachPc() throws Exception {
        pc.close();
    }

    ViewerActivity openViewer() throws Exception {
        host.play("tap 1005");
        LoginTest.awaitDialog(host, "1005", "연결하시겠습니까?");
        host.play("tap OK");
        // Waiting for pictureShown as well as the activity means every test starts only once the
        // first picture is up.
        host.waitFor(() -> host.top() instanceof ViewerActivity && ((ViewerActivity) host.top()).pictureShown);
        return (ViewerActivity) host.top();
    }

    void awaitReceived(String... events) throws Exception {
        // containsAll ignores order and repeats, so this proves only that each event arrived at
        // least once.
        host.waitFor(() -> pc.received.containsAll(List.of(events)));
    }

    @Test
    public void showsTheRemoteScreenAndPlaysItsSound() throws Exception {
        AtomicInteger sound = new AtomicInteger();
        // The listener adds up the bytes written to any AudioTrack. That sum is how the test sees
        // the PC's sound being played.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> sound.addAndGet(data.length);
        ShadowAudioTrack.addAudioDataListener(listener);
        ViewerActivity viewer = openViewer();
        awaitReceived("command ReqBindCenterInfo kim");

        // The view takes the picture's size once it is placed.
        host.waitFor(() -> viewer.viewerView.getBitmap() != null && viewer.viewerView.getBitmap().getHeight() == RemotePc.HEIGHT);
        Bitmap picture = viewer.viewerView.getBitmap();
        assertEquals(RemotePc.WIDTH, picture.getWidth());
        // Colours are compared with a tolerance because the picture has passed through a lossy VP8
        // encode and decode.
        assertColor(RemotePc.DESKTOP, picture.getPixel(10, 10));
        assertColor(0xfff0f0f0, picture.getPixel(160, 100));
        host.waitFor(() -> sound.get() > 0);
        // The audio listener is registered statically, so it is removed once sound has been seen,
        // before later tests run.
        ShadowAudioTrack.removeAudioDataListener(listener);
        host.settle(300);
        AppLauncher.show(viewer, "target/viewer.png");

        // The cursor view follows the position of channel 7, scaled onto the picture.
        host.waitFor(() -> viewer.lastTouchX > 100);
        host.settle(100);
        RelativeLayout.LayoutParams cursor = (RelativeLayout.LayoutParams) viewer.cursorView.getLayoutParams();
        // The left margin is offsetX plus the PC's x times scaleX, truncated to int. The delta of
        // 2 * scaleX + 1 leaves room for the x having moved a little since the margin was set. The
        // top margin is checked exactly, with the PC's y taken as 80.
        assertEquals((int) (viewer.offsetX + viewer.lastTouchX * viewer.scaleX), cursor.leftMargin, 2 * viewer.scaleX + 1);
        assertEquals((int) (viewer.offsetY + 80 * viewer.scaleY), cursor.topMargin);

        host.play("back");
        // Going back tells the center DisconnectedCenter for 1005, and the relay tells the PC,
        // which records viewer left.
        host.waitFor(() -> center.recorded.contains("DisconnectedCenter 1005"));
        host.waitFor(() -> pc.received.contains("viewer left"));
    }

    @Test
    public void keysMouseAndTheOnScreenKeyboardReachThePc() throws Exception {
        ViewerActivity viewer = openViewer();
        viewer.viewerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        viewer.viewerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        // The A key reaches the PC as key 97 with 0 in the second field, once for its press and
        // once for its release.
        awaitReceived("key 97 0 KeyDown", "key 97 0 KeyUp");

        host.play("tap F5");
        awaitReceived("key 116 0 KeyDown", "key 116 0 KeyUp");

        host.play("tap Ctrl");
        assertTrue(viewer.findViewById(R.id.popup_btnCtrl).isSelected());
        host.play("tap Alt");
        host.play("tap Del");
        // Ctrl and Alt latch: each is sent down when tapped. Del then sends ReqSAS instead of a
        // key, after which both modifiers go up and the Ctrl button is unselected. awaitReceived
        // checks only that these lines arrived, not their order.
        awaitReceived("key 17 0 KeyDown", "key 18 0 KeyDown", "command ReqSAS", "key 17 0 KeyUp", "key 18 0 KeyUp");
        assertTrue(!viewer.findViewById(R.id.popup_btnCtrl).isSelected());

        // A tap at the middle of the picture is a click at the middle of the PC's screen.
        float x = viewer.viewerView.getWidth() / 2f;
        float y = viewer.viewerView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        viewer.viewerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        viewer.viewerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The centre of the view maps to 160, 100 on the PC, and a tap sends a left button down
        // and up there.
        awaitReceived("mouse 160 100 WM_LBUTTONDOWN", "mouse 160 100 WM_LBUTTONUP");
    }

    @Test
    public void refusedConnectsShowTheirDialogs() throws Exception {
        // 1001 is in use by another manager.
        host.play("tap 1001");
        host.play("tap OK");
        LoginTest.awaitDialog(host, "연결 거부", "상대방이 연결을 거부하였습니다.");
        host.play("tap OK");

        // The server no longer knows 1005.
        center.clients.removeIf(c -> c.code == 1005);
        host.play("tap 1005");
        host.play("tap OK");
        LoginTest.awaitDialog(host, "클라이언트 검색 실패", "해당 클라이언트가 존재하지 않습니다.");
        host.play("tap OK");

        // A standby row asks for its password first.
        host.play("tap Lobby (1002)");
        LoginTest.awaitDialog(host, "원격 연결", null);
        host.play("enter editPassword 1111");
        host.play("tap OK");
        // The password 1111 is refused for the standby row Lobby. Trying again with 4321 opens the
        // viewer for 1002 itself.
        LoginTest.awaitDialog(host, "접속 비밀번호 오류", "접속 비밀번호가 잘못 되었습니다.");
        host.play("tap OK");
        host.play("tap Lobby (1002)");
        host.play("enter editPassword 4321");
        host.play("tap OK");
        host.waitFor(() -> host.top() instanceof ViewerActivity);
        assertEquals(1002, ((ViewerActivity) host.top()).targetSecurityCode);
    }

    @Test
    public void keysMapOntoThePcsKeysAndThePictureFitsTheScreen() throws Exception {
        ViewerActivity viewer = openViewer();
        // A dead key (an accent waiting for its letter) is taken and sends nothing.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            viewer.viewerView.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_GRAVE) {
                @Override
                public int getUnicodeChar() {
                    // The overridden getUnicodeChar gives the combining-accent flag with a grave,
                    // which is how a dead key reports its character. Neither its press nor its
                    // release may produce a key line.
                    return KeyCharacterMap.COMBINING_ACCENT | '`';
                }
            });
        }
        int[] keys = {KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_FORWARD_DEL, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_VOLUME_UP};
        for (int key : keys) {
            viewer.viewerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            viewer.viewerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        // Shift and Space together are the Hangul key; Shift's own release is sent as a press.
        viewer.viewerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
        viewer.viewerView.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE, 0, KeyEvent.META_SHIFT_ON));
        viewer.viewerView.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE, 0, KeyEvent.META_SHIFT_ON));
        viewer.viewerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
        // Left arrow becomes 508, forward delete 502 and Enter 13, while volume up sends nothing.
        // Shift down sends 16, and Shift with Space sends 501 down and up. Shift's release goes
        // out as a second 16 KeyDown, followed by 16 KeyUp.
        List<String> expected = List.of("key 508 0 KeyDown", "key 508 0 KeyUp", "key 502 0 KeyDown", "key 502 0 KeyUp",
                "key 13 0 KeyDown", "key 13 0 KeyUp", "key 16 0 KeyDown", "key 501 0 KeyDown", "key 501 0 KeyUp",
                "key 16 0 KeyDown", "key 16 0 KeyUp");
        host.waitFor(() -> pc.received.stream().filter(e -> e.startsWith("key")).count() >= expected.size());
        // Waiting for enough key lines and then settling lets any extra line arrive, so the exact
        // comparison also catches surplus events.
        host.settle(300);
        assertEquals(expected, pc.received.stream().filter(e -> e.startsWith("key")).collect(java.util.stream.Collectors.toList()));

        // A picture twice the container's width is halved and centred.
        android.view.View container = viewer.findViewById(R.id.my_connect_view_container);
        float width = container.getWidth() * 2;
        // With a container 1000 wide, the width is 2000, so scale 0.5 and offsetX 0 make the
        // picture fill the width. Its height of 100 becomes 50 and is centred at (container height
        // - 50) / 2. The layout keeps the unscaled width, and a zero width returns false.
        assertTrue(ViewerActivity.updateTextureViewScaling(viewer, width, 100));
        assertEquals(0.5f, viewer.scaleX, 0.001);
        assertEquals(0, viewer.offsetX, 0.001);
        assertEquals((container.getHeight() - 50) / 2f, viewer.offsetY, 0.001);
        assertEquals((int) width, viewer.viewerView.getLayoutParams().width);
        assertTrue(!ViewerActivity.updateTextureViewScaling(viewer, 0, 100));
    }

    @Test
    public void nativeDecoderGivesTheBitmapItsPicture() {
        final Object[] decoded = new Object[3];
        MyEnet decoder = new MyEnet() {
            @Override
            public void onVpxDecoded(byte[] bytes, int width, int height) {
                decoded[0] = bytes;
                decoded[1] = width;
                decoded[2] = height;
            }
        };
        decoder.vpxDecoderInit(2);
        byte[] frame = RemotePc.vp8Encode(RemotePc.vp8Open(RemotePc.WIDTH, RemotePc.HEIGHT, 800), RemotePc.screen(0), true);
        // A key frame from RemotePc decodes to 1 and reaches onVpxDecoded with the picture's width
        // and height.
        assertEquals(1, decoder.vpxDecoderDecode(frame.length, frame));
        assertEquals(RemotePc.WIDTH, decoded[1]);
        assertEquals(RemotePc.HEIGHT, decoded[2]);
        Bitmap bitmap = Bitmap.createBitmap(RemotePc.WIDTH, RemotePc.HEIGHT, Bitmap.Config.ARGB_8888);
        // The decoded bytes go straight into an ARGB_8888 bitmap, so the decoder's output must
        // match that pixel layout.
        bitmap.copyPixelsFromBuffer(java.nio.ByteBuffer.wrap((byte[]) decoded[0]));
        assertColor(RemotePc.DESKTOP, bitmap.getPixel(10, 10));
        assertColor(0xff404080, bitmap.getPixel(100, 35));
        assertColor(0xfff0f0f0, bitmap.getPixel(100, 100));

        // Four bytes that are not a VP8 frame make the decode return -1.
        assertEquals(-1, decoder.vpxDecoderDecode(4, new byte[]{1, 2, 3, 4}));
        decoder.vpxDecoderUninit();
    }

    @Test
    public void changeConnectModeResendsTheConnect() throws Exception {
        // After a connect to 1005 the center asks for it again in another mode.
        ConnectSettings.ConnectSettingsBuilder settings = ConnectSettings.newBuilder();
        settings.setTargetSecurityCode(1005);
        settings.setTargetSecurityPass(5505);
        settings.setReqSecurityCode(login.securityCode);
        settings.setReqSecurityPass(login.securityPass);
        settings.setConnectNumber("3f2a");
        settings.setCmd(ConnectSettings.ConnectType.Relay);
        host.play("tapright 1005");
        // Tapping 취소 leaves the row unconnected, so the viewer that opens afterwards comes only
        // from the ChangeConnectMode the center pushes on its first session.
        host.play("tap 취소");
        center.sessions.get(0).send(CommandPacket.CommandType.ChangeConnectMode, settings.build().toByteString());
        host.waitFor(() -> host.top() instanceof ViewerActivity && ((ViewerActivity) host.top()).pictureShown);
        assertTrue(login.ackPacket.getChagneConnectMode());
        // The app's acknowledgement must mark the mode change and carry back the connect number it
        // was given.
        assertEquals("3f2a", login.ackPacket.getConnectNumber());
    }

    static void assertColor(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) within 12 each and ignores
        // alpha. The message gives the actual colour in hex.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals("colour " + Integer.toHexString(actual), (expected >> shift) & 255, (actual >> shift) & 255, 12);
        }
    }
}
