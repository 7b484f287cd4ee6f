package stubs;

import com.google.protobuf.ByteString;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.jaltafen.seetrolview.Command;
import kr.jaltafen.seetrolview.CommandPacket;
import kr.jaltafen.seetrolview.CommandPacket.CommandType;
import kr.jaltafen.seetrolview.ConnectCommand;
import kr.jaltafen.seetrolview.ConnectionInfo;
import kr.jaltafen.seetrolview.InitConfig;
import kr.jaltafen.seetrolview.InputEvent;
import kr.jaltafen.seetrolview.ServerConfig;
import util.ByteCodec;

/**
 * Stand-in for the remote agent program on the PC at the other end, which cannot be had here. It
 * attaches to the relay of the stand-in center server as the client side for its security code,
 * and once a viewer has told it who is watching (Command ReqBindCenterInfo on channel 1) it sends
 * a plain screen of its own as VP8 on channel 2, its cursor position on channel 7 and a tone as
 * Opus on channel 3. The keyboard and mouse InputEvents (channel 5) and the Commands (channel 1)
 * it gets are printed and kept in {@link #received}. The encoders are Debian's libvpx and libopus
 * through stubs/native/remotepc.c.
 *
 * It takes part in the peer-to-peer connect through the center's ReqPassPacket: it answers
 * ReqCheckICE with AckCheckICE and the records of its two UDP sockets, answers the viewer's probes
 * and probes the viewer's addresses (unless {@link #probes} is off), ends the check with FinCheckICE,
 * and answers the ENet ReqConnect with AckConnect and the address of its ENet host (libenet), where
 * the viewer then gets the same picture, cursor and sound as through the relay.
 *
 * Run: RemotePc RELAYPORT CODE PASS
 */
public final class RemotePc {

    static {
        System.loadLibrary("remotepc");
    }

    public static native long vp8Open(int width, int height, int kbps);

    public static native byte[] vp8Encode(long encoder, int[] pixels, boolean keyframe);

    static native int enetOpen(String ip);

    static native byte[] enetService(int ms);

    static native void enetSend(byte[] data, int channel);

    static native void enetClose();

    static native long opusOpen(int sampleRate, int channels);

    static native byte[] opusEncode(long encoder, short[] pcm, int frameSize);

    public static final int WIDTH = 320;
    public static final int HEIGHT = 200;
    public static final int DESKTOP = 0xff2060a0;

    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean lowBand;
    /** Switched off, the PC neither probes the viewer's addresses nor answers its probes. */
    public volatile boolean probes = true;
    volatile boolean overEnet;
    volatile boolean enetOpen;
    final DatagramSocket[] ice = new DatagramSocket[2];
    final Socket socket;
    final DataInputStream in;
    final OutputStream out;
    int viewer = -1;
    int peer;
    volatile boolean streaming;

    public RemotePc(int relayPort, int code, int pass) throws IOException {
        socket = new Socket("127.0.0.1", relayPort);
        in = new DataInputStream(socket.getInputStream());
        out = socket.getOutputStream();
        ConnectionInfo self = ConnectionInfo.newBuilder().setJaltafenType(InitConfig.JaltafenType.Client)
                .setSecurityCode(code).setSecurityPass(pass).build();
        send(0, CommandPacket.newBuilder().setCmd(CommandType.ConnectedPeer).setParam1(self.toByteString()).build().toByteArray());
        new Thread(this::receive).start();
    }

    public static void main(String[] args) throws Exception {
        new RemotePc(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        System.out.println("RemotePc attached to the relay on 127.0.0.1:" + args[0] + " as " + args[1]);
    }

    public void close() throws IOException {
        streaming = false;
        socket.close();
        if (enetOpen) {
            enetOpen = false;
            enetClose();
        }
    }

    /** To the viewer, over ENet once it has connected there, else through the relay. */
    void send(int mode, byte[] payload) throws IOException {
        if (overEnet) {
            enetSend(payload, mode);
        } else {
            relay(mode, payload);
        }
    }

    void relay(int mode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(mode);
            out.write(ByteCodec.encodeInt(viewer));
            out.write(ByteCodec.encodeInt(payload.length));
            out.write(payload);
            out.flush();
        }
    }

    void record(String what) {
        received.add(what);
        System.out.println("RemotePc: " + what);
    }

    void receive() {
        try {
            byte[] word = new byte[4];
            while (true) {
                int mode = in.readByte();
                in.readFully(word);
                peer = ByteCodec.decodeInt(word);
                in.readFully(word);
                byte[] payload = new byte[ByteCodec.decodeInt(word)];
                in.readFully(payload);
                handle(mode, payload, false);
            }
        } catch (IOException e) {
            streaming = false;
        }
    }

    /** A frame of the viewer on a channel, through the relay or over ENet. */
    void handle(int mode, byte[] payload, boolean enet) throws IOException {
        if (mode == 0) {
            CommandType cmd = CommandPacket.parseFrom(payload).getCmd();
            if (cmd == CommandType.ConnectedClient) {
                viewer = peer;
            } else if (cmd == CommandType.DisconnectedCenter) {
                streaming = false;
                record("viewer left");
            } else if (cmd == CommandType.ReqPassPacket) {
                passPacket(CommandPacket.parseFrom(payload));
            }
        } else if (mode == 1) {
            Command command = Command.parseFrom(payload);
            if (command.getCmd() == Command.CommandType.ReqBindCenterInfo) {
                ServerConfig config = ServerConfig.parseFrom(command.getParam2());
                lowBand = config.getLowBand();
                // The picture goes on the link the viewer spoke on.
                overEnet = enet;
                record("command ReqBindCenterInfo " + config.getManagerID() + (lowBand ? " lowBand" : ""));
                if (!streaming) {
                    streaming = true;
                    new Thread(this::stream).start();
                }
            } else {
                record("command " + command.getCmd());
            }
        } else if (mode == 5) {
            InputEvent event = InputEvent.parseFrom(payload);
            if (event.getCmd() == InputEvent.CommandType.Mouse) {
                record("mouse " + event.getX() + " " + event.getY() + " " + event.getState());
            } else {
                record("key " + event.getVkey() + " " + event.getData() + " " + event.getState());
            }
        }
    }

    /** The viewer's side of the peer-to-peer connect, passed on by the center. */
    void passPacket(CommandPacket packet) throws IOException {
        ConnectCommand command = ConnectCommand.parseFrom(packet.getParam1());
        ConnectCommand.CommandType cmd = command.getCmd();
        record("pass " + cmd);
        if (cmd == ConnectCommand.CommandType.ReqCheckICE) {
            ConnectionInfo[] records = new ConnectionInfo[2];
            ConnectionInfo[] viewer = {ConnectionInfo.parseFrom(packet.getParam2()), ConnectionInfo.parseFrom(packet.getParam3())};
            for (int i = 0; i < 2; i++) {
                ice[i] = new DatagramSocket(0, InetAddress.getLoopbackAddress());
                records[i] = ConnectionInfo.newBuilder().setLocalIp("127.0.0.1").setLocalPort(ice[i].getLocalPort())
                        .setPublicIp("127.0.0.1").setPublicPort(ice[i].getLocalPort()).build();
                DatagramSocket udp = ice[i];
                new Thread(() -> answerProbes(udp)).start();
            }
            pass(command, ConnectCommand.CommandType.AckCheckICE, packet.getParam2(), packet.getParam3(),
                    records[0].toByteString(), records[1].toByteString());
            for (int i = 0; i < 2 && probes; i++) {
                probe(ice[i], viewer[i].getLocalIp(), viewer[i].getLocalPort(), 1);
                probe(ice[i], viewer[i].getPublicIp(), viewer[i].getPublicPort(), 2);
            }
        } else if (cmd == ConnectCommand.CommandType.RetCheckICE) {
            pass(command, ConnectCommand.CommandType.FinCheckICE, packet.getParam2(), packet.getParam3());
        } else if (cmd == ConnectCommand.CommandType.ReqConnect) {
            int port = enetOpen("127.0.0.1");
            if (!enetOpen) {
                enetOpen = true;
                new Thread(this::serviceEnet).start();
            }
            ConnectionInfo self = ConnectionInfo.newBuilder().setLocalIp("127.0.0.1").setLocalPort(port)
                    .setPublicIp("127.0.0.1").setPublicPort(port).build();
            pass(command, ConnectCommand.CommandType.AckConnect, packet.getParam2(), packet.getParam3(), self.toByteString(), packet.getParam5());
        }
    }

    void pass(ConnectCommand request, ConnectCommand.CommandType cmd, ByteString... params) throws IOException {
        ConnectCommand answer = ConnectCommand.newBuilder().setCmd(cmd).setDirection(request.getDirection())
                .setSecuCode1(request.getSecuCode1()).setSecuPass1(request.getSecuPass1())
                .setSecuCode2(request.getSecuCode2()).setSecuPass2(request.getSecuPass2()).build();
        CommandPacket.Builder packet = CommandPacket.newBuilder().setCmd(CommandType.ReqPassPacket).setParam1(answer.toByteString());
        if (params.length > 0) packet.setParam2(params[0]);
        if (params.length > 1) packet.setParam3(params[1]);
        if (params.length > 2) packet.setParam4(params[2]);
        if (params.length > 3) packet.setParam5(params[3]);
        relay(0, packet.build().toByteArray());
    }

    /** A probe of the remote PC: "ICE", R for its side, and 1 for a local address, 2 a public one. */
    static void probe(DatagramSocket udp, String ip, int port, int tag) throws IOException {
        byte[] data = {'I', 'C', 'E', 'R', (byte) tag};
        udp.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), port));
    }

    /** The viewer's probes go back where they came from, for a few seconds. */
    void answerProbes(DatagramSocket udp) {
        byte[] buf = new byte[64];
        try {
            udp.setSoTimeout(3000);
            while (true) {
                DatagramPacket got = new DatagramPacket(buf, buf.length);
                udp.receive(got);
                if (probes && got.getLength() == 5 && buf[3] == 'V') {
                    udp.send(new DatagramPacket(buf, 5, got.getSocketAddress()));
                }
            }
        } catch (IOException e) {
            udp.close();
        }
    }

    /** Events of the ENet host: the viewer connects, sends on channels 1 and 5, or leaves. */
    void serviceEnet() {
        while (enetOpen) {
            byte[] event = enetService(50);
            if (event == null) {
                continue;
            }
            try {
                if (event[0] == 1) {
                    overEnet = true;
                    record("viewer over ENet");
                } else if (event[0] == 3) {
                    handle(event[1], java.util.Arrays.copyOfRange(event, 2, event.length), true);
                } else if (event[0] == 2) {
                    if (overEnet) {
                        overEnet = false;
                        streaming = false;
                    }
                    record("viewer left ENet");
                }
            } catch (IOException e) {
                // a packet that could not be read
            }
        }
    }

    /** The PC's screen: a desktop, a window, a task bar and a square that moves each frame. */
    public static int[] screen(int frame) {
        int[] pixels = new int[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int color = DESKTOP;
                if (y >= HEIGHT - 20) {
                    color = 0xff303030;
                } else if (x >= 60 && x < 260 && y >= 30 && y < 150) {
                    color = y < 46 ? 0xff404080 : 0xfff0f0f0;
                }
                int square = (frame * 8) % (WIDTH - 20);
                if (x >= square && x < square + 20 && y >= 160 && y < 176) {
                    color = 0xffffffff;
                }
                pixels[y * WIDTH + x] = color;
            }
        }
        return pixels;
    }

    /** Five pictures a second with the cursor and 200 ms of a 440 Hz tone each. */
    void stream() {
        long video = vp8Open(WIDTH, HEIGHT, lowBand ? 100 : 800);
        long audio = opusOpen(48000, 2);
        short[] pcm = new short[960 * 2];
        long sample = 0;
        try {
            for (int frame = 0; streaming; frame++) {
                send(2, vp8Encode(video, screen(frame), frame % 25 == 0));
                byte[] cursor = new byte[8];
                System.arraycopy(ByteCodec.encodeInt(100 + frame % 100), 0, cursor, 0, 4);
                System.arraycopy(ByteCodec.encodeInt(80), 0, cursor, 4, 4);
                send(7, cursor);
                for (int packet = 0; packet < 10; packet++) {
                    for (int i = 0; i < 960; i++, sample++) {
                        short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 48000));
                        pcm[2 * i] = value;
                        pcm[2 * i + 1] = value;
                    }
                    send(3, opusEncode(audio, pcm, 960));
                }
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException e) {
            streaming = false;
        }
    }
}
