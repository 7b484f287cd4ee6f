package kr.jaltafen.seetrolview;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.data.DisconnectTimerTask;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the remote PC's screen. It reaches the PC through the relay (TurnClient) or, after a
 * peer-to-peer check, over ENet (LoginActivity's enetClient), decodes its picture and sound
 * through MyEnet's native decoders, and sends keys, mouse and system requests back. On leaving,
 * LoginActivity gets android.seetrolview.RETURNCODE: DISCONNECTED, UNKNOWN (the relay could not
 * be reached) or BACK (falling back from ENet to the relay).
 */
public class ViewerActivity extends Activity {
    public static ViewerActivity instance;

    // Channels of the remote PC's link: 1 system commands, 5 keyboard and mouse input.
    public static final int CHANNEL_COMMAND = 1;
    public static final int CHANNEL_INPUT = 5;

    public int targetSecurityCode;
    public int targetPassword;
    public String managerId;
    /**
     * 0 over ENet (peer to peer), anything else through the relay.
     */
    public int connectCmd;
    /**
     * Set once the picture is placed on screen.
     */
    public boolean pictureShown = false;
    public Handler handler;
    public ProgressBar progressBar;
    public ViewerView viewerView;
    public RelativeLayout cursorLayout;
    public View cursorView;

    public float scale = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float offsetX = 0;
    public float offsetY = 0;
    public int viewTop = 0;
    public int lastTouchX;
    public int lastTouchY;
    public int imageWidth;
    public int imageHeight;
    public int prevImageWidth;
    public int prevImageHeight;
    public boolean videoStarted = false;
    /**
     * 0 paints the UDP background, 1 the TCP one.
     */
    public int backgroundType;

    public TurnClient turnClient;
    public MyEnet decoder;
    public AudioTrack audioTrack;
    public AudioTrack voiceTrack;
    public Timer timer;
    public boolean exited = false;
    public final ExecutorService sender = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);
        instance = this;

        Bundle extras = getIntent().getExtras();
        targetSecurityCode = extras.getInt("android.seetrolview.TARGETCODE");
        targetPassword = extras.getInt("android.seetrolview.TARGETPASS");
        connectCmd = extras.getInt("android.seetrolview.CONNECT_CMD");
        managerId = extras.getString("android.seetrolview.MANAGER_ID");
        final String host = extras.getString("android.seetrolview.HOST");
        backgroundType = (connectCmd == 0) ? 0 : 1;

        handler = new Handler();
        progressBar = (ProgressBar) findViewById(R.id.viewer_progress);
        viewerView = (ViewerView) findViewById(R.id.viewer_view);
        cursorLayout = (RelativeLayout) findViewById(R.id.cursor_layout);
        cursorView = findViewById(R.id.cursor_view);
        viewerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return sendMouseEvent(event);
            }
        });
        viewerView.requestFocus();

        decoder = new MyEnet();
        decoder.vpxDecoderInit(Runtime.getRuntime().availableProcessors());
        decoder.opusAudioDecoderInitDecoder(48000, 2, 960);
        decoder.opusVoiceDecoderInitDecoder(16000, 1, 320);
        audioTrack = createTrack(48000, AudioFormat.CHANNEL_OUT_STEREO);
        voiceTrack = createTrack(16000, AudioFormat.CHANNEL_OUT_MONO);

        // Leaves with DISCONNECTED when no picture has been placed by then.
        timer = new Timer();
        timer.schedule(new DisconnectTimerTask(this), 20000);

        if (connectCmd == 0) {
            LoginActivity.instance.enetClient.try_P2p_Connect(LoginActivity.instance.checkPeer);
            timer.schedule(new ViewerConnectCheckTask(this), 5000);
        } else {
            turnClient = new TurnClient();
            turnClient.handler = handler;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    turnClient.connectToTurnServer(LoginActivity.instance.serverPort, host);
                    if (!turnClient.connected) {
                        exitViewer("UNKNOWN");
                        return;
                    }
                    turnClient.running = true;
                    turnClient.receiveThread = turnClient.new ReceiveThread();
                    turnClient.receiveThread.start();
                }
            }).start();
        }
    }

    private AudioTrack createTrack(int sampleRate, int channels) {
        int size = AudioTrack.getMinBufferSize(sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channels,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 8192), AudioTrack.MODE_STREAM);
        track.play();
        return track;
    }

    /**
     * Ends the link to the PC and returns to LoginActivity with the given code. Only the first
     * call counts.
     */
    public final void exitViewer(final String returnCode) {
        synchronized (this) {
            if (exited) {
                return;
            }
            exited = true;
        }
        Log.d("JaltafenView", "ViewerActivity.exitViewer " + returnCode);
        if (timer != null) {
            timer.cancel();
        }
        if (turnClient != null) {
            turnClient.shutdown();
        } else if (LoginActivity.instance.enetClient != null) {
            LoginActivity.instance.enetClient.disconnectFromPeer();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("android.seetrolview.TARGETCODE", String.valueOf(targetSecurityCode));
                intent.putExtra("android.seetrolview.RETURNCODE", returnCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        exitViewer("DISCONNECTED");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        exitViewer("DISCONNECTED");
        sender.shutdown();
        decoder.vpxDecoderUninit();
        decoder.opusAudioDecoderReleaseDecoder();
        decoder.opusVoiceDecoderReleaseDecoder();
        audioTrack.release();
        voiceTrack.release();
    }

    /**
     * Sends one payload to the remote PC on the given channel, in call order, off the caller's
     * thread.
     */
    public final void sendPacket(final byte[] data, final int len, final int channel) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                if (connectCmd == 0) {
                    // Native code reads a direct buffer.
                    ByteBuffer bufOut = ByteBuffer.allocateDirect(len);
                    bufOut.order(ByteOrder.LITTLE_ENDIAN);
                    bufOut.put(data, 0, len);
                    LoginActivity.instance.enetClient.sendEnetPacketToPeer(bufOut, len, channel);
                } else if (turnClient != null) {
                    turnClient.sendFrame(data, len, channel);
                }
            }
        });
    }

    /**
     * One key of the remote PC: its key code, an extra value (the Hangul mode for 501) and down or
     * up.
     */
    public final void sendKeyEvent(int keyCode, int data, boolean down) {
        InputEvent.Builder builder = InputEvent.newBuilder();
        builder.setCmd(InputEvent.CommandType.Keyboardd);
        builder.setVkey(keyCode);
        builder.setData(data);
        builder.setState(down ? InputEvent.InputState.KeyDown : InputEvent.InputState.KeyUp);
        byte[] b = builder.build().toByteArray();
        sendPacket(b, b.length, CHANNEL_INPUT);
    }

    /**
     * Presses and releases F1 to F12 (the PC's key codes 112 to 123).
     */
    public final void sendFunctionKey(int number) {
        sendKeyEvent(111 + number, 0, true);
        sendKeyEvent(111 + number, 0, false);
    }

    /**
     * Touches on the picture become the PC's mouse: down, move and up of the left button at the
     * touched pixel of the remote screen.
     */
    public final boolean sendMouseEvent(MotionEvent event) {
        InputEvent.InputState state;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state = InputEvent.InputState.WM_LBUTTONDOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                state = InputEvent.InputState.WM_MOUSEMOVE;
                break;
            case MotionEvent.ACTION_UP:
                state = InputEvent.InputState.WM_LBUTTONUP;
                break;
            default:
                return false;
        }
        // The view is laid out at the picture's size, so its own coordinates are the PC's pixels.
        lastTouchX = (int) (event.getX() / scale);
        lastTouchY = (int) (event.getY() / scale);
        InputEvent.Builder builder = InputEvent.newBuilder();
        builder.setCmd(InputEvent.CommandType.Mouse);
        builder.setX(lastTouchX);
        builder.setY(lastTouchY);
        builder.setState(state);
        byte[] b = builder.build().toByteArray();
        sendPacket(b, b.length, CHANNEL_INPUT);
        viewerView.requestFocus();
        return true;
    }

    /**
     * The remote PC is attached. Over the relay the viewer now tells it who is watching; over ENet
     * MyEnet.onPeerConnected has done so already.
     */
    public final void onConnectedClient() {
        Log.d("JaltafenView", "ViewerActivity.onConnectedClient");
        if (connectCmd != 0) {
            new Thread(decoder.bindCenterInfoTask).start();
        }
    }

    /**
     * A Command of the remote PC. ReqDisConnect ends the viewer.
     */
    public final void onSystemCmdPacket(byte[] data) {
        try {
            Command command = Command.parseFrom(data);
            Log.d("JaltafenView", "ViewerActivity.onSystemCmdPacket " + command.getCmd());
            if (command.getCmd() == Command.CommandType.ReqDisConnect) {
                exitViewer("DISCONNECTED");
            }
        } catch (Exception e) {
        }
    }

    /**
     * A VP8 frame; the decoder calls MyEnet.onVpxDecoded with the picture.
     */
    public final void writeVideoSample(byte[] data) {
        decoder.vpxDecoderDecode(data.length, data);
    }

    /**
     * Sound of the PC (Opus, 48 kHz stereo) and the voice (16 kHz mono), decoded and played; a
     * packet holds at most 120 ms.
     */
    public final void writeAudioSample(byte[] data) {
        byte[] pcm = new byte[5760 * 2 * 2];
        int length = decoder.opusAudioDecoderDecodeBytes(data, pcm);
        if (length > 0) {
            audioTrack.write(pcm, 0, length);
        }
    }

    public final void writeVoiceSample(byte[] data) {
        byte[] pcm = new byte[1920 * 2];
        int length = decoder.opusVoiceDecoderDecodeBytes(data, pcm);
        if (length > 0) {
            voiceTrack.write(pcm, 0, length);
        }
    }

    /**
     * Places a picture of the given size in the container: the view takes the picture's size and
     * is scaled to fit, centred. Returns false while the container has no size yet.
     */
    public static boolean updateTextureViewScaling(ViewerActivity activity, float width, float height) {
        View container = activity.findViewById(R.id.my_connect_view_container);
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        if (width <= 0 || height <= 0 || containerWidth <= 0 || containerHeight <= 0) {
            return false;
        }
        float fit = Math.min(containerWidth / width, containerHeight / height);
        activity.scaleX = fit;
        activity.scaleY = fit;
        activity.offsetX = (containerWidth - width * fit) / 2;
        activity.offsetY = (containerHeight - height * fit) / 2;
        activity.viewTop = container.getTop();

        ViewerView view = activity.viewerView;
        view.setLayoutParams(new FrameLayout.LayoutParams((int) width, (int) height));
        view.setPivotX(0);
        view.setPivotY(0);
        view.setScaleX(fit);
        view.setScaleY(fit);
        view.setTranslationX(activity.offsetX);
        view.setTranslationY(activity.offsetY);
        return true;
    }
}
