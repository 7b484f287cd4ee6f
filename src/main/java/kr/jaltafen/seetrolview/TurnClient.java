/*
 * Keeps one TCP connection to a relay server and exchanges framed messages over it.
 * connectToTurnServer opens the socket, sets up the shared static streams and starts
 * HeartbeatThread. It then sends two CommandPacket frames: ConnectedPeer, which wraps a
 * ConnectionInfo built from the viewer's target credentials, app version and Wi-Fi MAC, and
 * ConnectedCenter, which wraps the login acknowledgement. Every frame in either direction is one
 * channel byte, a four-byte peer number, a four-byte length and the payload. sendFrame writes
 * frames, and ReceiveThread reads them, handling channel 0 itself and passing the other channels
 * to ViewerActivity. The socket and streams are static, so every instance shares one connection,
 * and ReceiveThread loops only while running is true, so the caller sets it before starting that
 * thread.
 */
package kr.jaltafen.seetrolview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

import com.google.protobuf.MessageLite;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import app.data.ChunkSender;
import app.data.FrameSubmitter;
import app.data.PinViewPositionTask;
import util.ByteCodec;

public final class TurnClient
{
    // Variables /////////////////////////////
    public static Socket socket;
    /**
     * Loop condition of ReceiveThread; cleared by shutdown, and by the receive loop on a closed
     * socket or a rejected header.
     */
    public boolean running;

    /**
     * Wrapped in an 81920-byte buffer by connectToTurnServer; readFully also locks on it.
     */
    public static DataInputStream inputStream;
    /**
     * writeFully locks on this stream, so bytes from two threads never interleave inside one write
     * call.
     */
    public static OutputStream outputStream;

    public ReceiveThread receiveThread;
    /**
     * Loop condition of HeartbeatThread; once it is false, heartbeats stop within about one
     * second.
     */
    public boolean connected;
    public HeartbeatThread heartbeatThread;

    public int myPeerNumber;	// 연결 후 자신의 넘버 (Center에서 할당)
    public int destPeerNumber;	// 연결 후 상대방의 넘버 (Center에서 할당)

    /**
     * ReceiveThread posts channel 1 and 2 payloads here, so it must be set before such frames
     * arrive; shutdown drops it.
     */
    public	Handler handler;
    ////////////////////////////////////////////

    // Constructor. /////////////////////////////
    public TurnClient() {
        running = false;

        // -1 marks a peer number the server has not assigned yet.
        myPeerNumber = -1;
        destPeerNumber = -1;
        connected = false;
    }
    ////////////////////////////////////////////

    // Reads exactly length bytes into buffer while the socket is connected.
    public static void readFully(byte[] buffer, int length) throws Exception
    {
        boolean isconnected;
        isconnected = false;
        // The static field is read once, so the null check and isConnected see the same socket.
        Socket tmpSocket = socket;
        if(tmpSocket != null)
            isconnected = tmpSocket.isConnected();
        // With no connected socket the method returns without reading and leaves buffer unchanged,
        // so the caller sees no error.
        if(isconnected)
        {
            try
            {
                // The lock keeps reads from different threads from splitting one frame;
                // DataInputStream.readFully blocks until length bytes arrive, or throws
                // EOFException at end of stream.
                synchronized(inputStream)
                {
                    inputStream.readFully(buffer, 0, length);
                }
            }
            catch(Exception e)
            {
                Log.d("JaltafenView", "MyTunSocket.readFully exception...........................");
                // Any failure, end of stream included, reaches the caller as a plain Exception
                // that does not carry the original cause.
                throw new Exception();
            }
        }
    }

    // Writes the first length bytes of buffer while the socket is connected.
    public static void writeFully(byte[] buffer, int length) throws Exception
    {
        boolean isconnected;
        isconnected = false;
        Socket tmpSocket = socket;
        if(tmpSocket != null)
            isconnected = tmpSocket.isConnected();
        // As in readFully, nothing is written and no error is raised when there is no connected
        // socket.
        if(isconnected)
        {
            try
            {
                synchronized(outputStream)
                {
                    // Only buffer[0..length) is sent, so length must not exceed buffer.length.
                    outputStream.write(buffer, 0, length);
                }
            }
            catch(Exception e)
            {
                Log.d("JaltafenView", "MyTunSocket.writeFully exception...........................");
                throw new Exception();
            }
        }
    }

    // 서버에 접속한다.
    public final void connectToTurnServer(int nTurnPort, String strTurnIP) {
        try
        {
            InetSocketAddress stIp = new InetSocketAddress(strTurnIP,	nTurnPort);
            // Only one connection exists at a time: any earlier socket is closed and dropped
            // before the new one is made.
            if (socket!=null)
            {
                if (socket.isConnected())
                    socket.close();
                socket = null;
            }
            socket = new Socket();
            // Waits at most 8000 ms; a timeout throws into the catch, which calls disconnect.
            socket.connect(stIp, 8000);

            if (socket.isConnected())
            {
                InputStream instr = socket.getInputStream();
                inputStream = new DataInputStream(new BufferedInputStream(instr, 81920));
                outputStream = socket.getOutputStream();
                // Reset, so frames go to peer -1 until a ConnectedClient packet arrives on channel
                // 0.
                destPeerNumber = -1;
                heartbeatThread = new HeartbeatThread();
                // connected must be true before start, because HeartbeatThread exits as soon as it
                // reads false.
                connected = true;

                heartbeatThread.start();
                String strAppVersion = "";
                // Throws if the package manager cannot find this package, which sends control to
                // the disconnect path.
                PackageInfo pinfo = LoginActivity.instance.getPackageManager().getPackageInfo(LoginActivity.instance.getPackageName(), 0);

                strAppVersion = pinfo.versionName;

                String strMyMacAddress = "";
                WifiManager wifiMan = (WifiManager) LoginActivity.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInf = wifiMan.getConnectionInfo();
                strMyMacAddress = wifiInf.getMacAddress();

                // Send ConnectedPeer
                // Each field is written straight into the builder's message.
                final MessageLite conPeer;
                // ConnectionInfo is serialized into param1 of a ConnectedPeer CommandPacket; the
                // local address fields are fixed values.
                ConnectionInfo.Builder info = ConnectionInfo.newBuilder();
                info.setJaltafenType(InitConfig.JaltafenType.Center);
                info.setSecurityCode(ViewerActivity.instance.targetSecurityCode);
                info.setSecurityPass(ViewerActivity.instance.targetPassword);
                info.setLocalIp("localhost");
                info.setLocalPort(0);
                info.setVersion(strAppVersion);
                info.setPeerMac(strMyMacAddress);
                conPeer = info.build();

                CommandPacket.Builder cmdpck = CommandPacket.newBuilder();
                cmdpck.setCmd(CommandPacket.CommandType.ConnectedPeer);
                cmdpck.setParam1(conPeer.toByteString());
                CommandPacket cpck = cmdpck.build();
                byte data[] = cpck.toByteArray();

                // The serialized packet goes to ChunkSender with this client on a new thread, so
                // this method does not wait for the send.
                ChunkSender peerSender = new ChunkSender(this, data);
                new Thread(peerSender).start();

                Log.d("JaltafenView", "connectToTurnServer connect SUCCESS..................1111111111111111111111111111111........." + "ViewerActivity.pThis.m_strManagerID = " + ViewerActivity.instance.managerId);

                // The login acknowledgement kept by LoginActivity is forwarded unchanged as param1
                // of a ConnectedCenter packet.
                final MessageLite conCenter = LoginActivity.instance.ackPacket;
                CommandPacket.Builder cmdpck2 = CommandPacket.newBuilder();
                cmdpck2.setCmd(CommandPacket.CommandType.ConnectedCenter);
                cmdpck2.setParam1(conCenter.toByteString());
                CommandPacket cpck2 = cmdpck2.build();

                FrameSubmitter centerSender = new FrameSubmitter(cpck2.toByteArray());
                new Thread(centerSender).start();
            }
            else
                Log.d("JaltafenView", "connectToTurnServer connect failed............................");
        }
        catch(Exception e)
        {
            // Any failure after the address is built, packet building included, tears the
            // connection down; connected becomes false, which also stops a heartbeat that has
            // already started.
            disconnect();
            Log.d("JaltafenView", "connectToTurnServer socket exception...........................");
            e.printStackTrace();
        }
    }

    /**
     * Unlike shutdown, leaves running, handler and both threads alone, and nulls the streams only
     * when the socket was still connected.
     */
    public final void disconnect()
    {
        connected = false;
        if(socket != null)
        {
            if(socket.isConnected())
            {
                try
                {
                    // Closing the socket makes a read that is blocked in readFully throw, which
                    // ends ReceiveThread's loop.
                    socket.close();
                    if(inputStream != null)
                        inputStream.close();
                    if(outputStream != null)
                        outputStream.close();
                } catch (Exception e) {
                }
                inputStream = null;
                outputStream = null;
            }
            socket = null;
        }
    }

    // Sends a frame: mode byte, destination peer number, payload length, then the first len2 bytes of data.
    public synchronized void sendFrame(byte[] data, int len2, int mode)
    {
        try {
            byte fdata[] = ByteCodec.encodeInt(destPeerNumber);
            byte lendata[] = ByteCodec.encodeInt(len2);
            byte modedata[] = new byte[1];
            modedata[0] = (byte) mode;

            writeFully(modedata, 1);
            writeFully(fdata, 4);
            writeFully(lendata, 4);
            writeFully(data, len2);

            return;
        } catch (Exception ex) {	}
    }

    // UNINITIALIZES my tun socket.
    public void shutdown()
    {
        Log.d("JaltafenView", "MyTunSocket.uninitMyTunSocket");
        // connected and running are cleared first, so both worker loops stop at their next check.
        connected = false;
        if(running)
            running = false;
        if(socket != null)
        {
            if(socket.isConnected())
            {
                try {
                    socket.close();
                    if(inputStream != null)
                        inputStream.close();
                    if(outputStream != null)
                        outputStream.close();
                } catch (Exception e){/* do nothing */}
            }
            socket = null;
            outputStream = null;
            inputStream = null;
        }

        if(handler != null)
            handler = null;

        if(heartbeatThread != null)
        {
            try {
                // Waits at most 500 ms per thread and drops the reference even if the thread is
                // still alive.
                heartbeatThread.join(500);
            } catch (Exception e) {	/* do nothing */}
            heartbeatThread = null;
        }
        if(receiveThread != null)
        {
            try {
                receiveThread.join(500);
            } catch (Exception e) { /* do nothing */ }
            receiveThread = null;
        }
    }

    // Sends a HeartBit packet every 14 seconds while connected.
    public final class HeartbeatThread extends Thread
    {
        public final void run()
        {
            // Fourteen one-second sleeps instead of one long sleep, so a cleared connected flag
            // ends the thread within about a second.
            while(connected)
            {
                for (int i = 0; i < 14; i++)
                {
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch(Exception e) { }
                    if(!connected)
                        break;
                }

                if(!connected)
                    break;

                try
                {
                    CommandPacket.Builder cmdpck2 = CommandPacket.newBuilder();
                    cmdpck2.setCmd(CommandPacket.CommandType.HeartBit);
                    CommandPacket cpck2 = cmdpck2.build();
                    byte packetData[] = cpck2.toByteArray();
                    // Mode 0 uses channel 0, the same channel as AckConnectedPeer and
                    // ConnectedClient. sendFrame swallows its own errors, so this catch only sees
                    // failures from building the packet.
                    sendFrame(packetData, packetData.length, 0);
                }
                catch(Exception ex)
                {
                    connected = false;
                }
            }
        }
    }

    public final class ReceiveThread extends Thread
    {
        /**
         * Runs onSystemCmdPacket on the handler's thread; exceptions are dropped, so a bad packet
         * does not end that thread.
         */
        private final class ReceivedCommandTask implements Runnable
        {
            final byte[] _received_datab;
            private ReceivedCommandTask(byte[] datab)
            {
                _received_datab = datab;
            }

            public final void run()
            {
                try
                {
                    ViewerActivity.instance.onSystemCmdPacket(_received_datab);
                }
                catch(Exception ex) { }
            }
        }

        /**
         * Same as the command task, for video payloads on channel 2.
         */
        private final class ReceivedVideoTask implements Runnable
        {
            final byte[] _received_datab;
            private ReceivedVideoTask(byte[] datab) {
                _received_datab = datab;
            }

            public final void run()
            {
                try
                {
                    ViewerActivity.instance.writeVideoSample(_received_datab);
                }
                catch(Exception ex) { }
            }
        }

        // Reads frames (channel byte, peer number, length, payload) and dispatches them by channel.
        public final void run()
        {
            int nlen;
            // 64 bytes, reused for the one-byte channel and both four-byte fields.
            byte[] header = new byte[64];
            byte dest_port;

            Log.d("JaltafenView", "TUN socket thread started.");
            while(running)
            {
                Socket tmpSocket = socket;
                // Polls every 100 ms until a connected socket exists, so this thread can start
                // before connectToTurnServer.
                if(tmpSocket == null || tmpSocket.isConnected() == false)
                {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) { }
                    continue;
                }
                tmpSocket = socket;
                // Socket.isConnected stays true after close, so a closed socket is checked
                // separately and ends the loop.
                if(tmpSocket != null && tmpSocket.isClosed())
                {
                    running = false;
                    connected = false;
                    break;
                }

                try
                {
                    readFully(header, 1);
                    dest_port = header[0];
                    // Java bytes are signed, so any channel byte of 0x80 or above reads as
                    // negative and ends the loop; accepted channels are 0 to 127.
                    if(dest_port < 0 || dest_port > 0x80)
                    {
                        running = false;
                        connected = false;
                        break;
                    }

                    readFully(header, 4);
                    // The sender's peer number; only a ConnectedClient packet uses it.
                    int nDestPeerNum = ByteCodec.decodeInt(header);

                    readFully(header, 4);
                    nlen = ByteCodec.decodeInt(header);
                    // Rejected before any allocation: for example, a length of 5000000 stops the
                    // thread instead of allocating that array.
                    if(nlen < 0 || nlen >= 4194304 ) // 4MB
                    {
                        running = false;
                        connected = false;
                        break;
                    }

                    byte received_datab[] = new byte[nlen];
                    readFully(received_datab, nlen);

                    // Channel 0 is parsed on this reader thread; a parse failure is ignored and
                    // the loop goes on.
                    if(dest_port == 0)
                    {
                        try{
                            final CommandPacket cPacket = CommandPacket.parseFrom(received_datab);
                            if(cPacket.getCmd() == CommandPacket.CommandType.AckConnectedPeer)
                            {
                                // The number the server assigned to this client arrives as an
                                // encoded int in param1.
                                myPeerNumber = ByteCodec.decodeInt(cPacket.getParam1().toByteArray());
                                Log.d("JaltafenView", "1. TUN - AckConnectedPeer - Channel Type = " + dest_port + ", m_nMyPeerNumber = " + myPeerNumber);
                            }
                            else if(cPacket.getCmd() == CommandPacket.CommandType.ConnectedClient)
                            {
                                // From here on, sendFrame addresses this peer.
                                destPeerNumber = nDestPeerNum;
                                ConnectionInfo.parseFrom(received_datab);
                                Log.d("JaltafenView", "1. TUN - ConnectedClient - Channel Type = " + dest_port + ", m_nMyPeerNumber = " + myPeerNumber + ", m_nDestPeerNumber = " + destPeerNumber);

                                ViewerActivity.instance.onConnectedClient();
                            }
                        }
                        catch(Exception ex2){}
                        continue;
                    }
                    else if(dest_port == 1)
                    {
                        // Channels 1 and 2 go to the handler's thread; if handler is null this
                        // throws, and the outer catch ends the loop.
                        handler.post(new ReceivedCommandTask(received_datab));
                        continue;
                    }
                    else if(dest_port == 2)
                    {
                        handler.post(new ReceivedVideoTask(received_datab));
                        continue;
                    }
                    else if(dest_port == 3)
                    {
                        // Channels 3 and 4 are handled on this reader thread, so slow sample
                        // handling delays reading the next frames.
                        ViewerActivity.instance.writeAudioSample(received_datab);
                    }else if(dest_port == 11)
                    {
                    }else if(dest_port == 12)
                    {
                    }else if(dest_port == 10)
                    {
                    }else if(dest_port == 9)
                    {
                    }else if(dest_port == 8)
                    {
                    }else if(dest_port == 4){
                        ViewerActivity.instance.writeVoiceSample(received_datab);
                    }else if(dest_port == 7){
                        // A cursor frame is exactly 8 bytes, X in bytes 0–3 and Y in bytes 4–7;
                        // other lengths are already consumed, so the stream stays aligned.
                        if(nlen == 8){
                            try{
                                byte tmpx[] = Arrays.copyOfRange(received_datab, 0, 4);
                                byte tmpy[] = Arrays.copyOfRange(received_datab, 4, 8);
                                int relX = ByteCodec.decodeInt(tmpx);
                                int relY = ByteCodec.decodeInt(tmpy);
                                ViewerActivity.instance.lastTouchX = relX;
                                ViewerActivity.instance.lastTouchY = relY;
                                // Each position update starts its own new thread.
                                PinViewPositionTask cursorTask = new PinViewPositionTask(ViewerActivity.instance, relX, relY);
                                new Thread(cursorTask).start();
                            }catch(Exception ex){}
                        }
                    }

                } catch(Exception ex) {
                    Log.d("JaltafenView", "TURN socket thread exception ............");
                    ex.printStackTrace();
                    // Any read failure, the plain Exception from readFully included, ends the loop
                    // without clearing running.
                    break;
                }
            }

            // Reached however the loop ends; the viewer is closed only if a picture was being
            // shown.
            if(ViewerActivity.instance.pictureShown) {
                ViewerActivity.instance.exitViewer("DISCONNECTED");
            }
            Log.d("JaltafenView", "TURN socket thread exited.");
            connected = false;
        }
    }
}
