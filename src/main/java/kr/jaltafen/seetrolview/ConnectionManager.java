/*
 * Keeps one TCP connection to the server for the login screen. ReceiveThread connects using
 * LoginActivity's address and first port, then reads frames of a 1-byte channel type, a 4-byte
 * length and a protobuf CommandPacket, and posts each command to the handler as a CommandRunnable.
 * A successful connect starts a HeartbeatThread and sends a ReqInit_FromPeer handshake; the other
 * send methods reuse the same sendPacket framing. The socket and streams are static, so every
 * instance shares them. The connected and listening flags are read across threads to end the
 * loops, and destroy clears them before waiting briefly for the threads.
 */
package kr.jaltafen.seetrolview;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import app.data.HideViewTask;
import app.data.PeerType;
import app.data.ProductType;
import lombok.SneakyThrows;
import util.ByteCodec;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class ConnectionManager {

    private static final String TAG = "JaltafenView";

    /**
     * Created and started inside connectToServer once the socket connects; destroy waits up to 500
     * ms for it and then clears the reference.
     */
    public HeartbeatThread heartbeatThread;
    public ReceiveThread receiveThread;
    /**
     * ReceiveThread reads frames only while this is true; every receive failure path and destroy
     * set it false.
     */
    public boolean listening = false;
    /**
     * Bound to the looper of the thread that constructs this object, so posted CommandRunnable and
     * HideProgressRunnable instances run there; destroy sets it to null.
     */
    public Handler handler = new Handler();
    /**
     * Heartbeat loop condition; set true after the streams open, and set false by closeSocket,
     * destroy, heartbeat errors and receive errors.
     */
    public boolean connected = false;

    /**
     * Shared static socket that writeFully and readFully use directly; connectToServer replaces it
     * and closeSocket or destroy null it.
     */
    public static Socket socket;
    /**
     * Wraps the socket input in a 0x14000-byte (81920) buffer; readFully synchronizes on this
     * object.
     */
    public static DataInputStream inputStream;
    public static OutputStream outputStream;

    /**
     * Background reader that connects, decodes frames until listening turns false, and then asks
     * LoginActivity to close the session.
     */
    public final class ReceiveThread extends Thread {

        @Override
        public final void run() {
            // 32 bytes holds the 1-byte channel type and the 4-byte length; each payload gets its
            // own array from readPayload.
            byte[] buf = new byte[32];

            String serverAddr = LoginActivity.instance.serverAddr;
            int serverPort = LoginActivity.instance.serverPort1;
            // connectToServer returns 1 on success and 0 on any failure.
            int result = connectToServer(serverAddr, serverPort);
            if (result == 0) {
                // The failure toast must be shown on the main thread, so it goes through a new
                // main-looper Handler rather than the field handler.
                Handler mHandler = new Handler(Looper.getMainLooper());
                ConnectFailedRunnable runnable = new ConnectFailedRunnable();
                mHandler.postDelayed(runnable, 0);
                // Clearing listening here skips the read loop, so the thread goes straight to
                // closeSession.
                closeSocket();
                connected = false;
                listening = false;
            }

            while (listening) {
                try {
                    readFully(buf, 1);
                    // Java bytes are signed, so a first byte of 0x80 or above reads as negative
                    // and ends the loop; channel 0 is the only one accepted.
                    int type = buf[0];
                    if (type >= 0) {
                        if (type == 0) {
                            readFully(buf, 4);
                            // Decodes the 4 length bytes just read into buf; a negative length
                            // makes readPayload throw, which lands in the catch below.
                            int len = ByteCodec.bytesToInt(buf);
                            byte[] usersBytes = readPayload(len);

                            // A payload that is not a valid CommandPacket throws here and also
                            // ends the connection through the catch.
                            CommandPacket commandPacket = CommandPacket.parseFrom(usersBytes);
                            CommandPacket.CommandType p_cmd = commandPacket.getCmd();
                            ByteString p_param1 = commandPacket.getParam1();
                            ByteString p_param2 = commandPacket.getParam2();
                            ByteString p_param3 = commandPacket.getParam3();
                            ByteString p_param4 = commandPacket.getParam4();
                            ByteString p_param5 = commandPacket.getParam5();

                            // Parsing happens on this background thread, while the command itself
                            // is handled on the handler's thread.
                            handler.post(new CommandRunnable(p_cmd, p_param1, p_param2, p_param3, p_param4, p_param5));
                        } else {
                            Log.d(TAG, "In Thread Unknown ChannelType");
                            connected = false;
                            listening = false;
                        }
                    } else {
                        connected = false;
                        listening = false;
                    }
                } catch (Exception e) {
                    // Any read, parse or post error closes the socket and stops both loops. The
                    // nested try keeps a failing post from escaping the thread, for example after
                    // destroy has set handler to null.
                    Log.d(TAG, "socket thread exception ............");
                    e.printStackTrace();

                    closeSocket();
                    connected = false;
                    listening = false;
                    try {
                        handler.post(new HideProgressRunnable());
                    } catch (Exception exception) {
                    }
                }
            }
            Log.d(TAG, "socket thread exited.");
            // Runs on this background thread whichever way the loop ended.
            LoginActivity.instance.closeSession();
        }
    }

    // Sends a heartbeat packet about every 14 seconds while connected.
    public final class HeartbeatThread extends Thread {

        /**
         * connected is checked before the wait, after each one-second sleep and again before
         * sending, so a disconnect stops this thread within about a second.
         */
        @Override
        public final void run() {
            while (true) {
                if (!connected) {
                    return;
                }
                try {
                    for (int i = 0; i < 14; i++) {
                        try {
                            // Sleeping in one-second steps instead of one long sleep lets the
                            // thread notice connected turning false quickly; an interrupt only
                            // shortens one step.
                            Thread.sleep(1000L);
                        } catch (Exception e) {
                        }
                        if (!connected) {
                            return;
                        }
                    }
                    if (!connected) {
                        return;
                    }

                    // The heartbeat carries only the HeartBit command and no parameters.
                    CommandPacket.Builder cmdPacket = CommandPacket.newBuilder();
                    cmdPacket.setCmd(CommandPacket.CommandType.HeartBit);
                    CommandPacket myCmdPacket = cmdPacket.build();
                    byte[] data = myCmdPacket.toByteArray();
                    sendPacket(data.length, data);
                } catch (Exception e) {

                    // Any failure while building or sending sets connected false, so the next
                    // check ends the thread.
                    connected = false;
                }
            }
        }
    }

    /**
     * Opens a fresh socket with an 8000 ms connect timeout, opens the shared streams, starts the
     * heartbeat and sends the ReqInit_FromPeer handshake; returns 1 on success, 0 otherwise.
     */
    private int connectToServer(String serverAddr, int serverPort) {

        boolean connectSuccess = true;
        InetSocketAddress serverAddress = null;

        try {
            serverAddress = new InetSocketAddress(serverAddr, serverPort);
            // Any earlier socket is closed and dropped first, so the static field refers only to
            // the new connection.
            if (socket != null) {
                if (socket.isConnected()) {
                    socket.close();
                }
                socket = null;
            }
            socket = new Socket();
            // Blocks for up to 8000 ms; a timeout or refusal throws into the outer catch, which
            // calls closeSocket.
            socket.connect(serverAddress, 8000);


            String ip = serverAddress.getAddress().getHostAddress();
            Log.d(TAG, "getAddress().getHostAddress() = " + ip);

            if (socket.isConnected()) {
                InputStream ins = socket.getInputStream();
                inputStream = new DataInputStream(new BufferedInputStream(ins, 0x14000));
                outputStream = socket.getOutputStream();
                // connected must be true before start, or the heartbeat's first check would return
                // at once.
                heartbeatThread = new HeartbeatThread();
                connected = true;
                heartbeatThread.start();

                try {
                    PackageInfo pInfo = LoginActivity.instance.getPackageManager().getPackageInfo(LoginActivity.instance.getPackageName(), 0);
                    String versionName = pInfo.versionName;
                    Log.d(TAG, "2. connectToServer ...version = " + versionName);

                    ProductPeer.Builder productBuilder = ProductPeer.newBuilder();
                    // The ProductPeer message goes in param1 of the init packet and SystemInfo
                    // goes in param2.
                    productBuilder.setProductType(ProductType.JaltafenMy);
                    productBuilder.setPeerType(PeerType.AndroidView);
                    MessageLite myProductPeerMessage = productBuilder.build();

                    SystemInfo.Builder systemInfoBuilder = SystemInfo.newBuilder();
                    // The release string is appended with no space, so release 13 gives
                    // "Android13".
                    String osName = "Android" + Build.VERSION.RELEASE;
                    systemInfoBuilder.setOSName(osName);

                    String computerName = getDeviceName();
                    systemInfoBuilder.setPCName(computerName);
                    systemInfoBuilder.setVersion(versionName);
                    int iOsVersion = (Build.VERSION.SDK_INT);
                    // MajorVer carries the SDK API level rather than the release number.
                    systemInfoBuilder.setMajorVer(iOsVersion);
                    MessageLite systemInfoMessage = systemInfoBuilder.build();

                    CommandPacket.Builder cmdPacket = CommandPacket.newBuilder();
                    cmdPacket.setCmd(CommandPacket.CommandType.ReqInit_FromPeer);
                    cmdPacket.setParam1(myProductPeerMessage.toByteString());
                    cmdPacket.setParam2(systemInfoMessage.toByteString());
                    CommandPacket myCmdPacket = cmdPacket.build();
                    byte[] data = myCmdPacket.toByteArray();
                    sendPacket(data.length, data);

                    Log.d(TAG, "2. connectToServer ...sent bytes = " + data.length);
                } catch (Exception e) {
                    Log.d(TAG, "connectToServer I/O exception...........................");
                    e.printStackTrace();

                    // A failed handshake marks the whole connect as failed, so ReceiveThread shows
                    // the failure toast and closes the socket.
                    connectSuccess = false;
                }
            } else {
                // In this branch, HideViewTask runs on a separate thread and the connect is
                // reported as failed.
                HideViewTask hideProgressTask = new HideViewTask();
                new Thread(hideProgressTask).start();

                Log.d(TAG, "connectToServer connect failed............................");

                connectSuccess = false;
            }
        } catch (Exception e) {
            closeSocket();
            Log.d(TAG, "connectToServer socket exception...........................");
            e.printStackTrace();

            connectSuccess = false;
        }

        return connectSuccess ? 1 : 0;
    }

    /**
     * Copies the listed connection fields of LoginActivity's ackPacket into a ConnectSettings of
     * type Relay with IsSkipReqMsg set, and sends it as param1 of a ReqConnect packet; exceptions
     * are only logged.
     */
    public final void sendTurnConnectRequest() {

        Log.d(TAG, "1. connectTurnProcess ... = , mReqConnectPacket.getTargetSecurityCode() = "
                + LoginActivity.instance.ackPacket.getTargetSecurityCode());
        try {
            ConnectSettings.ConnectSettingsBuilder newConnectSettings = ConnectSettings.newBuilder();
            newConnectSettings.setCmd(ConnectSettings.ConnectType.Relay);
            newConnectSettings.setIsSkipReqMsg(true);
            newConnectSettings.setTargetSecurityCode(LoginActivity.instance.ackPacket.getTargetSecurityCode());
            newConnectSettings.setTargetSecurityPass(LoginActivity.instance.ackPacket.getTargetSecurityPass());
            newConnectSettings.setReqSecurityCode(LoginActivity.instance.ackPacket.getReqSecurityCode());
            newConnectSettings.setReqSecurityPass(LoginActivity.instance.ackPacket.getReqSecurityPass());
            newConnectSettings.setChagneConnectMode(LoginActivity.instance.ackPacket.getChagneConnectMode());
            newConnectSettings.setConnectKey(LoginActivity.instance.ackPacket.getConnectKey());
            newConnectSettings.setConnectNumber(LoginActivity.instance.ackPacket.getConnectNumber());
            newConnectSettings.setLoginCmd(LoginActivity.instance.ackPacket.getLoginCmd());
            newConnectSettings.setLocalIP(LoginActivity.instance.ackPacket.getLocalIP());
            newConnectSettings.setServerIp(LoginActivity.instance.ackPacket.getServerIp());
            newConnectSettings.setServerPort(LoginActivity.instance.ackPacket.getServerPort());
            newConnectSettings.setManagerID(LoginActivity.instance.ackPacket.getManagerID());
            ConnectSettings connectSettings = newConnectSettings.build();

            CommandPacket.Builder cmdPacket = CommandPacket.newBuilder();
            cmdPacket.setCmd(CommandPacket.CommandType.ReqConnect);
            cmdPacket.setParam1(connectSettings.toByteString());
            CommandPacket myCmdPacket = cmdPacket.build();
            byte[] data = myCmdPacket.toByteArray();
            sendPacket(data.length, data);

            Log.d(TAG, "2. connectTurnProcess ...sent bytes = " + data.length + ", mReqConnectPacket.getTargetSecurityCode() = "
                    + LoginActivity.instance.ackPacket.getTargetSecurityCode());
        } catch (Exception localException) {
            Log.d(TAG, "2. connectTurnProcess exception ..." + localException.getMessage());
        }
    }

    public final void requestClientList(boolean bForceUpdate) {
        try {
            // Param1 is a single byte: 0 when bForceUpdate is true and 1 otherwise, so
            // requestClientList(true) sends param1 = {0}.
            byte[] b = {1};
            if (bForceUpdate) {
                b[0] = 0;
            } else {
                b[0] = 1;
            }

            CommandPacket.Builder cmdPacket = CommandPacket.newBuilder();
            cmdPacket.setCmd(CommandPacket.CommandType.ReqClientList);
            cmdPacket.setParam1(ByteString.copyFrom(b, 0, 1));
            CommandPacket myCmdPacket = cmdPacket.build();
            byte[] data = myCmdPacket.toByteArray();
            sendPacket(data.length, data);
        } catch (Exception localException) {
        }
    }

    /**
     * Uppercases the first letter after the start or after whitespace and leaves other characters
     * unchanged. Non-letters don't use up a word start, so " 3d view" becomes " 3D View". Null or
     * empty input is returned as given.
     */
    public static String capitalizeWords(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return paramString;
        }

        char[] charArray = paramString.toCharArray();
        boolean newWord = true;
        StringBuilder sb = new StringBuilder();
        for (char c : charArray) {
            if (newWord && Character.isLetter(c)) {
                c = Character.toUpperCase(c);
                newWord = false;
            } else if (Character.isWhitespace(c)) {
                newWord = true;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * If the model already starts with the manufacturer, only the capitalized model is returned.
     * Manufacturer "acme" with model "acme X1" gives "Acme X1", and with model "X1" gives "Acme
     * X1". Otherwise the model is appended as is, and the prefix check is case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        }
        return capitalizeWords(manufacturer) + " " + model;
    }

    /**
     * Clears connected first so the heartbeat stops. The streams are closed and nulled only when
     * the socket reports connected, but the socket field is nulled either way, and close errors
     * are ignored.
     */
    public final void closeSocket() {
        connected = false;
        if (socket != null) {
            if (socket.isConnected()) {
                try {
                    socket.close();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception localException) {
                }
                inputStream = null;
                outputStream = null;
            }
            socket = null;
        }
    }

    // Frame: 1-byte channel type, 4-byte length, then the payload.
    public final synchronized void sendPacket(int paramInt, byte[] paramArray) {
        // The method is synchronized, so the three writes of one frame cannot interleave with
        // another thread's frame, such as a heartbeat. Channel byte 0 matches the only type
        // ReceiveThread accepts, and errors are logged, not rethrown.
        byte[] c = {0};
        byte[] len = ByteCodec.intToBytes(paramInt);
        try {
            writeFully(c, 1);
            writeFully(len, 4);
            writeFully(paramArray, paramInt);
        } catch (Exception se) {
            Log.d(TAG, "MySocket.sendMyInterfaceChPacket exception...... " + se.getMessage());
        }
    }

    /**
     * Writes nothing when the socket is null or not connected; otherwise any write error is logged
     * and rethrown as a bare Exception.
     */
    public static void writeFully(byte[] data, int dataLen) throws Exception {
        if (socket != null) {
            boolean isConnected = socket.isConnected();
            if (isConnected) {
                try {
                    synchronized (outputStream) {
                        outputStream.write(data, 0, dataLen);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "MySocket.writeFully exception........................... " + e.getMessage());

                    throw new Exception();
                }
            }
        }
    }

    /**
     * Blocks until exactly dataLen bytes arrive. An end of stream or I/O error is rethrown as a
     * bare Exception through SneakyThrows, which the receive loop treats as a disconnect.
     */
    @SneakyThrows
    public static void readFully(byte[] data, int dataLen) {
        boolean isConnected;
        if (socket != null)
            isConnected = socket.isConnected();
        else
            isConnected = false;
        if (isConnected) {
            try {
                synchronized (inputStream) {
                    inputStream.readFully(data, 0, dataLen);
                }
            } catch (Exception e) {
                Log.d(TAG, "MySocket.readFully exception...........................");

                throw new Exception();
            }
        }
    }

    // Reads the payload in chunks so memory grows only with the bytes actually received.
    private static byte[] readPayload(int len) throws Exception {
        // A negative length, such as from a corrupt header, throws before anything is allocated.
        if (len < 0) {
            throw new Exception();
        }
        // Each chunk is at most 0x14000 bytes, the same as the input buffer. For example, len
        // 200000 reads chunks of 81920, 81920 and 36160, and len 0 returns an empty array without
        // reading.
        int chunkSize = Math.min(len, 0x14000);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = len;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            readFully(chunk, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Stops both loops by clearing the flags, closes and nulls the shared socket and streams, and
     * drops the handler. It then waits up to 500 ms for each thread and clears the references even
     * if a thread has not finished.
     */
    public final void destroy() {
        Log.d(TAG, "MySocket.destroyMySocket");

        connected = false;
        if (listening) {
            listening = false;
        }

        // Closing the socket here unblocks a reader waiting in readFully, which lets the join
        // below finish.
        if (socket != null) {
            if (socket.isConnected()) {
                try {
                    socket.close();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception localException) {
                }
            }

            socket = null;
            outputStream = null;
            inputStream = null;
        }

        // After this, a handler.post in ReceiveThread throws, and its catch blocks absorb the
        // error.
        if (handler != null) {
            handler = null;
        }
        if (heartbeatThread != null) {
            try {
                heartbeatThread.join(500L);
            } catch (Exception e) {
            }
            heartbeatThread = null;
        }
        if (receiveThread != null) {
            try {
                receiveThread.join(500L);
            } catch (Exception e) {
            }
            receiveThread = null;
        }
    }
}
