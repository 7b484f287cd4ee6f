package stubs;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.jaltafen.seetrolview.Command;
import kr.jaltafen.seetrolview.CommandPacket;
import kr.jaltafen.seetrolview.CommandPacket.CommandType;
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
 * Run: RemotePc RELAYPORT CODE PASS
 */
public final class RemotePc {

    static {
        System.loadLibrary("remotepc");
    }

    static native long vp8Open(int width, int height, int kbps);

    static native byte[] vp8Encode(long encoder, int[] pixels, boolean keyframe);

    static native long opusOpen(int sampleRate, int channels);

    static native byte[] opusEncode(long encoder, short[] pcm, int frameSize);

    public static final int WIDTH = 320;
    public static final int HEIGHT = 200;
    public static final int DESKTOP = 0xff2060a0;

    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean lowBand;
    final Socket socket;
    final DataInputStream in;
    final OutputStream out;
    int viewer = -1;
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
    }

    void send(int mode, byte[] payload) throws IOException {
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
                int peer = ByteCodec.decodeInt(word);
                in.readFully(word);
                byte[] payload = new byte[ByteCodec.decodeInt(word)];
                in.readFully(payload);
                handle(mode, peer, payload);
            }
        } catch (IOException e) {
            streaming = false;
        }
    }

    void handle(int mode, int peer, byte[] payload) throws IOException {
        if (mode == 0) {
            CommandType cmd = CommandPacket.parseFrom(payload).getCmd();
            if (cmd == CommandType.ConnectedClient) {
                viewer = peer;
            } else if (cmd == CommandType.DisconnectedCenter) {
                streaming = false;
                record("viewer left");
            }
        } else if (mode == 1) {
            Command command = Command.parseFrom(payload);
            if (command.getCmd() == Command.CommandType.ReqBindCenterInfo) {
                ServerConfig config = ServerConfig.parseFrom(command.getParam2());
                lowBand = config.getLowBand();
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

    /** The PC's screen: a desktop, a window, a task bar and a square that moves each frame. */
    static int[] screen(int frame) {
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
