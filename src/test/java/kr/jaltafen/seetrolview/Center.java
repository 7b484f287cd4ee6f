/*
 * Starts a CenterServer from the stubs package and drives the app to a logged-in state, or talks
 * to that server as a second manager over a raw socket. The login method plays scripted steps on
 * MainActivity through AppLauncher, and loggedIn then waits for the client list. The send and
 * receive methods share one frame layout: a leading byte, a 4-byte length encoded by ByteCodec,
 * then the serialized CommandPacket.
 */
package kr.jaltafen.seetrolview;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Paths;

import stubs.CenterServer;
import util.ByteCodec;

/**
 * The stand-in center server of stubs/ for the tests, and the steps that walk the app from its
 * start to a logged-in LoginActivity.
 */
final class Center {

    static CenterServer start() throws Exception {
        return new CenterServer(0, 0, Paths.get("stubs/center.txt"));
    }

    /** Adds a server row for the stand-in on MainActivity and picks 로그인 on it. */
    static AppLauncher login(AppLauncher host, int port, String id, String password) throws Exception {
        // A relay port of 0 is what goes into editPort3 here.
        return login(host, port, 0, id, password);
    }

    static AppLauncher login(AppLauncher host, int port, int relayPort, String id, String password) throws Exception {
        host.start();
        // The steps are joined with "; " and split back apart, so an id or password containing ";
        // " would break into extra steps. The saved row is then tapped by its address.
        for (String step : ("menu 추가; enter editAddr 127.0.0.1; enter editID " + id + "; enter editPass " + password
                + "; enter editPort1 " + port + "; enter editPort3 " + relayPort + "; tap Save; tap 127.0.0.1; tap 로그인").split("; ")) {
            host.play(step);
        }
        return host;
    }

    static LoginActivity loggedIn(AppLauncher host) throws Exception {
        // Waiting only for a LoginActivity is not enough: the list counts as loaded only once
        // clientCount is above zero.
        host.waitFor(() -> host.top() instanceof LoginActivity && ((LoginActivity) host.top()).clientCount > 0);
        return (LoginActivity) host.top();
    }

    /** Another manager's connection, logged in outside the app. */
    static Socket otherManager(int port, String id, String password) throws Exception {
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
        // The password goes out as ByteCodec.hashPassword's hash, the same form the app sends.
        send(socket, CommandPacket.newBuilder().setCmd(CommandPacket.CommandType.ReqLogin).setParam1(
                LoginInfo.newBuilder().setManagerID(id).setManagerPassword(ByteCodec.hashPassword(password)).build().toByteString()).build());
        CommandPacket ret = receive(socket);
        // A cmd value of 0 means the login was accepted; anything else fails the calling test at
        // once.
        if (LoginResponse.parseFrom(ret.getParam1()).getCmdValue() != 0) {
            throw new AssertionError("login of " + id + " refused");
        }
        return socket;
    }

    static void send(Socket socket, CommandPacket packet) throws Exception {
        byte[] data = packet.toByteArray();
        // Leading byte 0; receive reads this byte and ignores it.
        socket.getOutputStream().write(0);
        socket.getOutputStream().write(ByteCodec.intToBytes(data.length));
        socket.getOutputStream().write(data);
    }

    static CommandPacket receive(Socket socket) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        in.readByte();
        byte[] length = new byte[4];
        in.readFully(length);
        // readFully blocks until the whole length has arrived, or throws EOFException if the
        // stream ends first.
        byte[] data = new byte[ByteCodec.bytesToInt(length)];
        in.readFully(data);
        return CommandPacket.parseFrom(data);
    }
}
