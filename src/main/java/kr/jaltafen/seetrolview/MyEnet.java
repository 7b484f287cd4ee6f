/*
 * Connects the native-lib library to the viewer screens. The native methods at the end of the
 * class are implemented in that library. The on... callbacks carry peer-link events into
 * LoginActivity.instance and ViewerActivity.instance. When the main peer connects, the class
 * records the link kind in m_nUDPConnected, reports ConnectedCenter over the login connection,
 * starts bindCenterInfoTask and then tells the viewer. Incoming packets are routed by channel id,
 * and decoded frames are drawn onto the viewer's TextureView. The callbacks that use the two
 * singletons read them without null checks, so both must be set before the link comes up.
 */
package kr.jaltafen.seetrolview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import app.data.ConnectTypeToastTask;
import app.data.PeerType;
import app.data.ViewerOffsetTask;
import app.data.ViewerScrollTask;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MyEnet {
    public ConnectionInfo mConnectPacket;

    /**
     * onPeerConnected sets 1 for peer kind 0 and 2 for peer kind 1, and onPeerDisconnected acts
     * only while this is above 0.
     */
    public int m_nUDPConnected = 0;                                     //  UDP 연결 상태 (0 = 미연결)

    private final String ST_TAG = "JaltafenView";

    public MyEnet() {
        mConnectPacket = null;
    }

    // Used to load the 'native-lib' library.
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Any kind other than 0 or 1 leaves m_nUDPConnected as it was, so a later disconnect is
     * ignored unless an earlier connect set it.
     */
    public void onPeerConnected(int kind) {
        Log.d(ST_TAG, "MyEnet.onPeerConnected. Calling from JNI. Peer Kind = " + kind);

        if(kind == 0)
            m_nUDPConnected = 1;
        else if(kind == 1)
            m_nUDPConnected = 2;

        LoginActivity act = LoginActivity.instance;

        //  1. P2P 연결
        //  1. Send ConnectedCenter over the login connection

        CommandPacket.Builder builder = CommandPacket.newBuilder();
        builder.setCmd(CommandPacket.CommandType.ConnectedCenter);
        // LoginActivity must already hold a non-null ackPacket, because its bytes become param1 of
        // the ConnectedCenter command.
        builder.setParam1(act.ackPacket.toByteString());
        CommandPacket cp = builder.build();

        byte[] b1 = cp.toByteArray();
        // The send runs on its own thread so this callback does not wait on the login connection.
        Runnable sendRunnable = new SendPacketRunnable(b1);
        new Thread(sendRunnable).start();

        // This thread runs independently of the ConnectedCenter thread, so no order is enforced
        // between the two sends.
        new Thread(bindCenterInfoTask).start();

        ViewerActivity view = ViewerActivity.instance;
        // This call runs on the callback's own thread, right after both send threads are started
        // but not necessarily finished.
        view.onConnectedClient();
    }

    /**
     * Tells the remote PC about this viewer with ReqBindCenterInfo on channel 1: over ENet from
     * onPeerConnected, through the relay from ViewerActivity.onConnectedClient.
     */
    //  VIEW가 MANAGER에게 자기정보를 알려준다.
    public final Runnable bindCenterInfoTask = new Runnable() {
        @Override
        public void run() {
            try {
                // The app's versionName gets ".1" appended, so a versionName of "2.3" is reported
                // as "2.3.1".
                String sz = LoginActivity.instance.getPackageManager().getPackageInfo(LoginActivity.instance.getPackageName(), 0).versionName + ".1";

                ServerConfig.Builder builder = ServerConfig.newBuilder();
                builder.setServerName(LoginActivity.instance.serverAddr);
                builder.setStandbyName(LoginActivity.instance.standByName);
                builder.setManagerID(ViewerActivity.instance.managerId);
                builder.setIsGDIMode(false);
                builder.setVersion(sz);
                // The relay flag from LoginActivity is reported as the low-band setting.
                builder.setLowBand(LoginActivity.instance.connectRelay);
                builder.setPeerType(PeerType.AndroidView);
                ServerConfig config1 = builder.build();

                ManagerId.Builder builder1 = ManagerId.newBuilder();
                builder1.setManagerID(ViewerActivity.instance.managerId);
                ManagerId info_manager = builder1.build();

                Command.Builder builder2 = Command.newBuilder();
                builder2.setCmd(Command.CommandType.ReqBindCenterInfo);
                builder2.setParam1(info_manager.toByteString());
                builder2.setParam2(config1.toByteString());

                Command command1 = builder2.build();
                byte[] b1 = command1.toByteArray();

                // Through the relay the command goes as a frame on the same channel.
                if (ViewerActivity.instance.turnClient != null) {
                    ViewerActivity.instance.turnClient.sendFrame(b1, b1.length, ViewerActivity.CHANNEL_COMMAND);
                    // Returning here means each run sends the command on exactly one route, either
                    // the relay or ENet.
                    return;
                }

                // The command is copied into a 1024-byte direct buffer. A command longer than that
                // makes put throw BufferOverflowException, which the catch swallows, so nothing is
                // sent.
                ByteBuffer bufOut = ByteBuffer.allocateDirect(1024);
                bufOut.order(ByteOrder.LITTLE_ENDIAN);
                bufOut.put(b1, 0, b1.length);

                // The length travels separately because the buffer is always 1024 bytes, whatever
                // the command size.
                sendEnetPacketToPeer(bufOut, b1.length, ViewerActivity.CHANNEL_COMMAND);
            } catch(Exception e){}
        }
    };

    public void onPeerDisconnected(int kind) {
        Log.d(ST_TAG, "MyEnet.onPeerDisconnected. Calling from JNI. Peer Kind = " + kind);

        //  2. P2P 연결 해제
        if(m_nUDPConnected > 0) {
            // Only a connect of kind 0 or 1 seen earlier lets a disconnect reach the viewer.
            Log.d(ST_TAG, "MyEnet.onPeerDisconnected. Calling from JNI. Peer Kind = " + kind + ", m_nUDPConnected = " + m_nUDPConnected);

            ViewerActivity view = ViewerActivity.instance;

            // The viewer is closed only once its picture is shown. Otherwise the state stays as it is.
            if(view.pictureShown == true)
                view.exitViewer("DISCONNECTED");
        }
    }

    /**
     * Dispatches by channel id: 1 goes to onSystemCmdPacket, 2 to writeVideoSample, 3 to
     * writeAudioSample and 4 to writeVoiceSample. nLen is never read, so each handler gets the
     * whole array. Ids outside 1 to 4 do nothing.
     */
    public void onPeerReceived(byte[] bytes, int nLen, int chid) {
        if(chid == 1) {
            ViewerActivity view = ViewerActivity.instance;
            view.onSystemCmdPacket(bytes);
        }
        else if(chid == 2) {
            ViewerActivity view = ViewerActivity.instance;
            view.writeVideoSample(bytes);
        }
        else if(chid == 3) {
            ViewerActivity view = ViewerActivity.instance;
            view.writeAudioSample(bytes);
        }

        else if(chid == 10) {}

        else if(chid == 9) {}

        else if(chid == 8) {}

        //  음성 수신
        else if(chid == 4) {
            ViewerActivity view = ViewerActivity.instance;
            view.writeVoiceSample(bytes);
        }
    }

    /**
     * The frame must hold width*height*4 bytes for copyPixelsFromBuffer into an ARGB_8888 bitmap.
     * For example, 1280x720 needs 3,686,400 bytes, and a shorter array makes the copy throw.
     */
    public void onVpxDecoded(byte[] bytes, int width, int height) {
        ViewerActivity view = ViewerActivity.instance;
        view.imageWidth = width;
        view.imageHeight = height;

        //  첫 프레임이거나 해상도가 바뀌면 지연 작업을 예약한다.
        if(!view.videoStarted) {
            view.handler.postDelayed(new ViewerOffsetTask(view, width, height), 600);
            // runOnUiThread puts the toast on the UI thread, whichever thread delivers the frame.
            view.runOnUiThread(new ConnectTypeToastTask(view));
        }
        else if(width != view.prevImageWidth || height != view.prevImageHeight) {
            // Example: a first 1920x1080 frame schedules ViewerOffsetTask. A later 1280x720 frame
            // differs from prev 1920x1080 and schedules ViewerScrollTask. A further 1280x720 frame
            // schedules nothing.
            view.handler.postDelayed(new ViewerScrollTask(view, width, height), 600);
        }

        // The previous size is updated only after the comparison, so the next frame is compared
        // against this one.
        view.prevImageWidth = view.imageWidth;
        view.prevImageHeight = view.imageHeight;

        Paint paint = new Paint();
        // backgroundType 0 picks one fill colour and any other value picks the second. The fill
        // covers the whole canvas before the frame is drawn at the top-left, so it shows wherever
        // the view is larger than the frame.
        paint.setColor(view.backgroundType == 0 ? 0xFF330099 : 0xFFCC99CC);
        paint.setStyle(Paint.Style.FILL);

        //  첫 프레임은 그리지 않는다.
        if(!view.videoStarted) {
            // This class sets the flag only here, after the size checks, so only the first frame
            // takes the ViewerOffsetTask branch.
            view.videoStarted = true;
        }
        else {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes));
            // lockCanvas returns null when the surface is not available. The frame is then
            // skipped, but the bitmap is still recycled.
            Canvas canvas = view.viewerView.lockCanvas();
            if(canvas != null) {
                canvas.drawPaint(paint);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                view.viewerView.unlockCanvasAndPost(canvas);
            }
            // A bitmap is created and recycled for every drawn frame, so its pixel memory is
            // released before the call returns.
            bitmap.recycle();
        }
    }

    /**
     * The Peer1 and Peer2 connect and disconnect callbacks only log.
     */
    public void onPeer1Connected(int kind) {
        Log.d(ST_TAG, "MyEnet.onPeer1Connected. Calling from JNI. Peer Kind = " + kind);
    }

    public void onPeer1Disconnected(int kind) {
        Log.d(ST_TAG, "MyEnet.onPeer1Disconnected. Calling from JNI. Peer Kind = " + kind);
    }

    /**
     * Stores this packet's channel id as LoginActivity.connectionType only while that is still 0.
     * onPeer2Received does the same, so whichever peer's packet arrives first sets it, and a
     * channel id of 0 leaves it unset.
     */
    public void onPeer1Received(byte[] bytes, int nLen, int chid) {
        Log.d(ST_TAG, "MyEnet.onPeer1Received. Calling from JNI..nLen = " + nLen + ", channel id = " + chid);

        LoginActivity act = LoginActivity.instance;

        if(act.connectionType == 0)
        {
            act.connectionType = chid;
        }
    }

    public void onPeer2Connected(int kind) {
        Log.d(ST_TAG, "MyEnet.onPeer2Connected. Calling from JNI. Peer Kind = " + kind);
    }

    public void onPeer2Disconnected(int kind) {
        Log.d(ST_TAG, "MyEnet.onPeer2Disconnected. Calling from JNI. Peer Kind = " + kind);
    }

    public void onPeer2Received(byte[] bytes, int nLen, int chid) {
        Log.d(ST_TAG, "MyEnet.onPeer2Received. Calling from JNI..nLen = " + nLen + ", channel id = " + chid);

        LoginActivity act = LoginActivity.instance;

        if(act.connectionType == 0) {
            act.connectionType = chid;
        }
    }

    /**
     * Starts connectToPeer on a new thread, using the public address and port from info and the
     * viewer's targetSecurityCode as read when that thread runs. connectToPeer is synchronized on
     * this object, and this method holds the same monitor through both 10 ms sleeps, so the native
     * connect cannot start until this method returns.
     */
    public synchronized void try_P2p_Connect(final ConnectionInfo info)
    {
        Runnable run1 = new Runnable() {
            @Override
            public void run() {
                String ipAddr = info.getPublicIp();
                int port = info.getPublicPort();
                int sc = ViewerActivity.instance.targetSecurityCode;

                connectToPeer(ipAddr, port, sc);
            }
        };

        (new Thread(run1)).start();

        try {
            Thread.sleep(10);
        }catch(Exception e){}

        Runnable run2 = new NoOpRunnable();

        (new Thread(run2)).start();

        try {
            Thread.sleep(10);
        }catch(Exception e){}
    }

    /**
     * receiveFromPeerStun1, receiveFromPeerStun2 and connectToPeer share this object's monitor, so
     * calls from different threads run one at a time.
     */
    public synchronized native int receiveFromPeerStun1(int publicPort, int localPort, int id);

    public synchronized native int receiveFromPeerStun2(int publicPort, int localPort, int id);

    public synchronized native int connectToPeer(String ip, int port, int securityCode);

    public native String stringFromJNI();

    public native int vpxDecoderInit(int cpus);

    public native int vpxDecoderUninit();

    public native int vpxDecoderDecode(int size, byte[] encoded);

    public native int createEnetClient(String localIp);

    public native int createEnetClientStun1(String localIp);

    public native int createEnetClientStun2(String localIp);

    public native int destroyEnetClient();

    public native int destroyEnetClientStun1();

    public native int destroyEnetClientStun2();

    public native int disconnectFromPeerStun1();

    public native int disconnectFromPeerStun2();

    public native int disconnectFromPeer();

    /**
     * bindCenterInfoTask passes a 1024-byte direct little-endian buffer with the command at its
     * start and the command's length in nLen.
     */
    public native int sendEnetPacketToPeer(ByteBuffer copiedBuf, int nLen, int channel_id);

    public native int sendEnetPacketToPeerStun1(String ip, int port, int tag);

    public native int sendEnetPacketToPeerStun2(String ip, int port, int tag);

    public native String getLocalIp();

    public native String getPublicIp();

    public native int getLocalPort();

    public native int getPublicPort();

    public native boolean opusEncoderInitEncoder(int sampleRate, int channels, int frameSize);

    public native boolean opusEncoderReleaseEncoder();

    public native int opusEncoderEncodeBytes(byte[] input, byte[] output);

    public native int opusEncoderEncodeShorts(short[] input, byte[] output);

    public native boolean opusAudioDecoderInitDecoder(int sampleRate, int channels, int frameSize);

    public native boolean opusAudioDecoderReleaseDecoder();

    public native int opusAudioDecoderDecodeBytes(byte[] input, byte[] output);

    public native int opusAudioDecoderDecodeShorts(byte[] input, short[] output);

    public native boolean opusVoiceDecoderInitDecoder(int sampleRate, int channels, int frameSize);

    public native boolean opusVoiceDecoderReleaseDecoder();

    public native int opusVoiceDecoderDecodeBytes(byte[] input, byte[] output);

    public native int opusVoiceDecoderDecodeShorts(byte[] input, short[] output);

    public native String getPublicIpStun1();

    public native String getPublicIpStun2();

    public native int getPublicPortStun1();

    public native int getPublicPortStun2();

    public native String getLocalIpStun1();

    public native String getLocalIpStun2();

    public native int getLocalPortStun1();

    public native int getLocalPortStun2();
}
