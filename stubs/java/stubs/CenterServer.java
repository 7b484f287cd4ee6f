package stubs;

import com.google.protobuf.ByteString;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.PeerType;
import kr.jaltafen.seetrolview.CommandPacket;
import kr.jaltafen.seetrolview.CommandPacket.CommandType;
import kr.jaltafen.seetrolview.ConnectCommand;
import kr.jaltafen.seetrolview.ConnectSettings;
import kr.jaltafen.seetrolview.ConnectionInfo;
import kr.jaltafen.seetrolview.DeviceCommand;
import kr.jaltafen.seetrolview.DeviceInfo;
import kr.jaltafen.seetrolview.DeviceInfoList;
import kr.jaltafen.seetrolview.InitConfig;
import kr.jaltafen.seetrolview.IoChannel;
import kr.jaltafen.seetrolview.ItemList;
import kr.jaltafen.seetrolview.LoginInfo;
import kr.jaltafen.seetrolview.LoginResponse;
import kr.jaltafen.seetrolview.ProductPeer;
import kr.jaltafen.seetrolview.StandbyList;
import kr.jaltafen.seetrolview.SystemInfo;
import util.ByteCodec;

/**
 * Stand-in for the center server, which cannot be had here. It speaks the app's protocol on
 * 127.0.0.1 (frames of a type byte 0, a 4-byte length and a CommandPacket, as ConnectionManager
 * writes them) and answers from its own small state, read from a data file (stubs/center.txt):
 * its managers, its client rows and its Wake-on-LAN entries. Requests it only takes note of
 * (reboot, update, server reboot, WOL, the viewer's ConnectedCenter and DisconnectedCenter) are
 * printed and kept in {@link #recorded}. For its I/O device rows (STIO) it also keeps a plain
 * stand-in device: channel names and types and the on/off state of relays and sensors.
 *
 * On a second port it is the relay that TurnClient speaks to: frames of a mode byte (the channel),
 * a peer number, a length and the payload. A viewer and the remote PC it names are tied together
 * once both have sent ConnectedPeer, and frames pass between them. ReqPassPacket goes between a
 * manager and the remote PC that its ConnectCommand names (the PC on its relay connection). On UDP
 * at the center's port it answers STUN binding requests with the address they came from.
 *
 * Run: CenterServer PORT RELAYPORT DATAFILE
 */
public final class CenterServer {

    static final String VERSION = "1.0.0";

    public static final class Manager {
        public String id;
        public String password;
        public int group;
        public boolean superUser;
    }

    public static final class Client {
        public int code;
        public int pass;
        public LoginInfo.LoginCmd state;
        public PeerType type;
        public String version;
        public String externalIp;
        public String localIp;
        public int group;
        public String standbyName;
        public String standbyPassword;
        public List<String> managers = new ArrayList<>();
        public ConnectSettings.ConnectType connect;
        /** For an I/O device: relays 1-8 and sensors 1-4 (1 on) and its channels. */
        public int[] relays = new int[8];
        public int[] sensors = new int[4];
        public List<IoChannel> channels = new ArrayList<>();

        InitConfig id() {
            return InitConfig.newBuilder().setSecurityCode(code).setSecurityPass(pass).build();
        }

        /** The on/off word in the bit layout that LoginActivity.applyIoState reads for the type. */
        int word() {
            int high = relays[0] | relays[1] << 1 | sensors[0] << 2 | sensors[1] << 3
                    | relays[2] << 4 | relays[3] << 5 | sensors[2] << 6 | sensors[3] << 7;
            int low = relays[4] | relays[5] << 1 | relays[6] << 2 | relays[7] << 3;
            if (type == PeerType.Jaltafen_IO_2 || type == PeerType.Jaltafen_IO_4) {
                return high;
            }
            return high << 8 | low;
        }
    }

    public final List<Manager> managers = new ArrayList<>();
    public final List<Client> clients = new ArrayList<>();
    public final List<DeviceInfo> wol = new ArrayList<>();
    public int managerLimit = 1;
    public final List<String> recorded = Collections.synchronizedList(new ArrayList<>());
    public final List<Session> sessions = new ArrayList<>();
    public final List<RelayPeer> relayPeers = new ArrayList<>();
    public final ServerSocket socket;
    public final ServerSocket relay;
    public final DatagramSocket stun;
    private int nextCode = 9001;
    private int nextPeer = 1;

    public CenterServer(int port, int relayPort, Path data) throws IOException {
        load(data);
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        relay = new ServerSocket(relayPort, 50, InetAddress.getLoopbackAddress());
        stun = new DatagramSocket(port(), InetAddress.getLoopbackAddress());
        new Thread(this::answerStun).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        Session session = new Session(socket.accept());
                        new Thread(session).start();
                    }
                } catch (IOException e) {
                    // closed
                }
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        RelayPeer peer = new RelayPeer(relay.accept());
                        new Thread(peer).start();
                    }
                } catch (IOException e) {
                    // closed
                }
            }
        }).start();
    }

    public static void main(String[] args) throws Exception {
        CenterServer server = new CenterServer(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Paths.get(args[2]));
        System.out.println("CenterServer listening on 127.0.0.1:" + server.port() + ", relay on " + server.relayPort());
    }

    public int port() {
        return socket.getLocalPort();
    }

    public int relayPort() {
        return relay.getLocalPort();
    }

    public void close() throws IOException {
        socket.close();
        relay.close();
        stun.close();
        List<Session> open;
        List<RelayPeer> peers;
        synchronized (this) {
            open = new ArrayList<>(sessions);
            peers = new ArrayList<>(relayPeers);
        }
        for (Session session : open) {
            session.close();
        }
        for (RelayPeer peer : peers) {
            peer.close();
        }
    }

    /** STUN binding requests get a success response with the XOR-MAPPED-ADDRESS of the sender. */
    private void answerStun() {
        byte[] buf = new byte[512];
        try {
            while (true) {
                DatagramPacket request = new DatagramPacket(buf, buf.length);
                stun.receive(request);
                // Only the first two header bytes are checked, so unlike a standard STUN server
                // this one does not verify the magic cookie in bytes 4 to 7. It always XORs the
                // port with 0x2112 and the address with those four request bytes, which gives the
                // right address only when the client sent the cookie there.
                if (request.getLength() < 20 || buf[0] != 0 || buf[1] != 1) {
                    continue;
                }
                byte[] reply = new byte[32];
                reply[0] = 0x01;
                reply[1] = 0x01;
                reply[3] = 12;
                System.arraycopy(buf, 4, reply, 4, 16);
                reply[21] = 0x20;
                reply[23] = 8;
                reply[25] = 0x01;
                int port = request.getPort() ^ 0x2112;
                reply[26] = (byte) (port >> 8);
                reply[27] = (byte) port;
                byte[] ip = request.getAddress().getAddress();
                for (int i = 0; i < 4; i++) {
                    reply[28 + i] = (byte) (ip[i] ^ reply[4 + i]);
                }
                stun.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            }
        } catch (IOException e) {
            // closed
        }
    }

    private void load(Path data) throws IOException {
        for (String line : Files.readAllLines(data)) {
            String[] f = line.trim().split("\\s+");
            if (f[0].isEmpty() || f[0].startsWith("#")) {
                continue;
            }
            if (f[0].equals("limit")) {
                managerLimit = Integer.parseInt(f[1]);
            } else if (f[0].equals("manager")) {
                Manager m = new Manager();
                m.id = f[1];
                m.password = f[2];
                m.group = Integer.parseInt(f[3]);
                m.superUser = Boolean.parseBoolean(f[4]);
                managers.add(m);
            } else if (f[0].equals("client")) {
                Client c = new Client();
                c.code = Integer.parseInt(f[1]);
                c.pass = Integer.parseInt(f[2]);
                c.state = f[3].equals("standby") ? LoginInfo.LoginCmd.Standby
                        : f[3].equals("offline") ? LoginInfo.LoginCmd.Offline : LoginInfo.LoginCmd.Normal;
                c.type = PeerType.valueOf(f[4]);
                c.connect = f[5].equals("relay") ? ConnectSettings.ConnectType.Relay : ConnectSettings.ConnectType.P2P;
                c.version = f[6];
                c.externalIp = f[7];
                c.localIp = f[8];
                c.group = Integer.parseInt(f[9]);
                c.standbyName = empty(f[10]);
                c.standbyPassword = empty(f[11]);
                if (!f[12].equals("-")) {
                    c.managers.addAll(Arrays.asList(f[12].split(",")));
                }
                clients.add(c);
            } else if (f[0].equals("io")) {
                Client c = find(Integer.parseInt(f[1]));
                for (int i = 0; i < 8; i++) {
                    c.relays[i] = f[2].charAt(i) - '0';
                }
                for (int i = 0; i < 4; i++) {
                    c.sensors[i] = f[3].charAt(i) - '0';
                }
                for (int i = 4; i < f.length; i++) {
                    // out3=Pump/NC: relay 3, named Pump, normally closed
                    String[] channel = f[i].split("[=/]");
                    c.channels.add(IoChannel.newBuilder()
                            .setType(channel[0].startsWith("out") ? IoChannel.IoType.Output : IoChannel.IoType.Input)
                            .setCh(Integer.parseInt(channel[0].substring(channel[0].startsWith("out") ? 3 : 2)))
                            .setName(channel[1])
                            .setOutputType(channel[2].equals("NC") ? IoChannel.OutputMode.NormalClose : IoChannel.OutputMode.NormalOpen)
                            .build());
                }
            } else if (f[0].equals("wol")) {
                wol.add(DeviceInfo.newBuilder().setName(f[1]).setMac(f[2]).build());
            }
        }
    }

    private static String empty(String field) {
        return field.equals("-") ? "" : field;
    }

    private void record(String what) {
        recorded.add(what);
        System.out.println("CenterServer: " + what);
    }

    synchronized Client find(InitConfig target) {
        Client c = find(target.getSecurityCode());
        return c != null && c.pass == target.getSecurityPass() ? c : null;
    }

    synchronized Client find(int code) {
        for (Client c : clients) {
            if (c.code == code) {
                return c;
            }
        }
        return null;
    }

    synchronized ItemList list(boolean withOffline) {
        ItemList.Builder list = ItemList.newBuilder();
        for (Client c : clients) {
            if (c.state == LoginInfo.LoginCmd.Offline && !withOffline) {
                continue;
            }
            list.addLists(row(c));
        }
        return list.build();
    }

    synchronized InitConfig row(Client c) {
        InitConfig.Builder row = InitConfig.newBuilder()
                .setSecurityCode(c.code)
                .setSecurityPass(c.pass)
                .setLoginCmd(c.state)
                .setGroupNumber(c.group)
                .setStandByName(c.standbyName)
                .setExternalTcpIp(c.externalIp)
                .setLocalTcpIp(c.localIp)
                .setConnectCommand(c.connect)
                .setInitinfo(ProductPeer.newBuilder().setPeerType(c.type).build())
                .setSysinfo(SystemInfo.newBuilder().setVersion(c.version).build());
        for (String m : c.managers) {
            row.addConnectManagerID(m);
        }
        return row.build();
    }

    synchronized Session session(int code) {
        for (Session s : sessions) {
            if (s.code == code) {
                return s;
            }
        }
        return null;
    }

    /** The remote PC attached to the relay for this code. */
    synchronized RelayPeer pc(int code) {
        for (RelayPeer p : relayPeers) {
            if (p.info != null && p.info.getJaltafenType() == InitConfig.JaltafenType.Client && p.info.getSecurityCode() == code) {
                return p;
            }
        }
        return null;
    }

    /**
     * One connection to the relay: a viewer (JaltafenType Center) or a remote PC (Client), each
     * naming the PC by its security code and pass.
     */
    public final class RelayPeer implements Runnable {
        final Socket socket;
        final DataInputStream in;
        final OutputStream out;
        final int number;
        ConnectionInfo info;
        RelayPeer partner;

        RelayPeer(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(socket.getInputStream());
            this.out = socket.getOutputStream();
            synchronized (CenterServer.this) {
                number = nextPeer++;
                relayPeers.add(this);
            }
        }

        @Override
        public void run() {
            try {
                byte[] word = new byte[4];
                while (true) {
                    int mode = in.readByte();
                    in.readFully(word);
                    in.readFully(word);
                    byte[] payload = new byte[ByteCodec.decodeInt(word)];
                    in.readFully(payload);
                    if (mode == 0) {
                        CommandPacket packet = CommandPacket.parseFrom(payload);
                        if (packet.getCmd() == CommandType.ReqPassPacket) {
                            Session to = session(ConnectCommand.parseFrom(packet.getParam1()).getSecuCode1());
                            if (to != null) {
                                to.send(packet);
                            }
                        } else if (packet.getCmd() == CommandType.ConnectedPeer) {
                            info = ConnectionInfo.parseFrom(packet.getParam1());
                            send(0, number, CommandPacket.newBuilder().setCmd(CommandType.AckConnectedPeer)
                                    .setParam1(ByteString.copyFrom(ByteCodec.encodeInt(number))).build().toByteArray());
                            pair();
                        }
                    } else {
                        RelayPeer to = partner;
                        if (to != null) {
                            to.send(mode, number, payload);
                        }
                    }
                }
            } catch (IOException e) {
                // the peer left
            } finally {
                close();
            }
        }

        /** Ties a viewer to the remote PC it names; each learns the other's number. */
        void pair() throws IOException {
            RelayPeer other = null;
            synchronized (CenterServer.this) {
                for (RelayPeer p : relayPeers) {
                    if (p != this && p.partner == null && p.info != null && p.info.getSecurityCode() == info.getSecurityCode()
                            && p.info.getSecurityPass() == info.getSecurityPass() && p.info.getJaltafenType() != info.getJaltafenType()) {
                        other = p;
                    }
                }
                if (other == null) {
                    return;
                }
                partner = other;
                other.partner = this;
            }
            other.send(0, number, CommandPacket.newBuilder().setCmd(CommandType.ConnectedClient).setParam1(info.toByteString()).build().toByteArray());
            send(0, other.number, CommandPacket.newBuilder().setCmd(CommandType.ConnectedClient).setParam1(other.info.toByteString()).build().toByteArray());
        }

        void send(int mode, int peer, byte[] payload) throws IOException {
            synchronized (out) {
                out.write(mode);
                out.write(ByteCodec.encodeInt(peer));
                out.write(ByteCodec.encodeInt(payload.length));
                out.write(payload);
                out.flush();
            }
        }

        void close() {
            RelayPeer left;
            synchronized (CenterServer.this) {
                relayPeers.remove(this);
                left = partner;
                partner = null;
                if (left != null) {
                    left.partner = null;
                }
            }
            try {
                socket.close();
                if (left != null) {
                    // The one left behind learns that its partner has gone.
                    left.send(0, number, CommandPacket.newBuilder().setCmd(CommandType.DisconnectedCenter).build().toByteArray());
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * One connection of the app.
     */
    public final class Session implements Runnable {
        final Socket socket;
        final DataInputStream in;
        final OutputStream out;
        Manager manager;
        int code;
        int pass;
        boolean withOffline = false;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(socket.getInputStream());
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    int type = in.readByte();
                    byte[] length = new byte[4];
                    in.readFully(length);
                    byte[] payload = new byte[ByteCodec.bytesToInt(length)];
                    in.readFully(payload);
                    if (type == 0) {
                        handle(CommandPacket.parseFrom(payload));
                    }
                }
            } catch (IOException e) {
                // the app closed the connection
            } finally {
                close();
            }
        }

        void close() {
            synchronized (CenterServer.this) {
                sessions.remove(this);
            }
            try {
                socket.close();
            } catch (IOException e) {
            }
        }

        public void send(CommandType cmd, ByteString... params) throws IOException {
            CommandPacket.Builder packet = CommandPacket.newBuilder().setCmd(cmd);
            if (params.length > 0) packet.setParam1(params[0]);
            if (params.length > 1) packet.setParam2(params[1]);
            if (params.length > 2) packet.setParam3(params[2]);
            if (params.length > 3) packet.setParam4(params[3]);
            if (params.length > 4) packet.setParam5(params[4]);
            send(packet.build());
        }

        void send(CommandPacket packet) throws IOException {
            byte[] data = packet.toByteArray();
            synchronized (out) {
                out.write(0);
                out.write(ByteCodec.intToBytes(data.length));
                out.write(data);
                out.flush();
            }
        }

        void sendList() throws IOException {
            send(CommandType.RefreshClientList, list(withOffline).toByteString());
        }

        void handle(CommandPacket packet) throws IOException {
            CommandType cmd = packet.getCmd();
            if (cmd == CommandType.ReqInit_FromPeer) {
                send(CommandType.AckInit_ToPeer);
            } else if (cmd == CommandType.ReqLogin) {
                login(LoginInfo.parseFrom(packet.getParam1()));
            } else if (manager == null) {
                return;
            } else if (cmd == CommandType.HeartBit) {
                send(CommandType.AckHeartBit);
            } else if (cmd == CommandType.ReqClientList) {
                // The app's one-byte flag: 0 asks for the offline rows too.
                withOffline = packet.getParam1().byteAt(0) == 0;
                sendList();
            } else if (cmd == CommandType.ReqWOL_List) {
                DeviceInfoList.Builder list = DeviceInfoList.newBuilder();
                for (DeviceInfo device : wol) {
                    list.addLists(device);
                }
                send(CommandType.RetWOL_List, list.build().toByteString());
            } else if (cmd == CommandType.ReqWOL_ON) {
                record("ReqWOL_ON " + DeviceInfo.parseFrom(packet.getParam1()).getMac());
            } else if (cmd == CommandType.ReqWOL_ON_ALL) {
                record("ReqWOL_ON_ALL");
            } else if (cmd == CommandType.ReqRebootPower) {
                record("ReqRebootPower");
            } else if (cmd == CommandType.ReqConnect) {
                connect(ConnectSettings.parseFrom(packet.getParam1()));
            } else if (cmd == CommandType.ReqPassPacket) {
                RelayPeer pc = pc(ConnectCommand.parseFrom(packet.getParam1()).getSecuCode2());
                if (pc != null) {
                    pc.send(0, 0, packet.toByteArray());
                }
            } else if (cmd == CommandType.ConnectedCenter || cmd == CommandType.DisconnectedCenter) {
                ConnectSettings settings = ConnectSettings.parseFrom(packet.getParam1());
                record(cmd + " " + settings.getTargetSecurityCode());
                Client client = find(settings.getTargetSecurityCode());
                if (cmd == CommandType.DisconnectedCenter && client != null) {
                    synchronized (CenterServer.this) {
                        client.managers.remove(manager.id);
                    }
                }
            } else if (cmd == CommandType.ReqIOCommand) {
                ioCommand(find(InitConfig.parseFrom(packet.getParam1())), DeviceCommand.parseFrom(packet.getParam2()));
            } else if (cmd == CommandType.ReqDelete_ALL_OFFLINE) {
                synchronized (CenterServer.this) {
                    clients.removeIf(c -> c.state == LoginInfo.LoginCmd.Offline);
                }
                sendList();
            } else {
                rowCommand(cmd, packet);
            }
        }

        void login(LoginInfo login) throws IOException {
            Manager found = null;
            for (Manager m : managers) {
                if (m.id.equals(login.getManagerID()) && ByteCodec.hashPassword(m.password).equals(login.getManagerPassword())) {
                    found = m;
                }
            }
            Session existing = null;
            int loggedIn;
            synchronized (CenterServer.this) {
                for (Session s : sessions) {
                    if (s.manager == found) {
                        existing = s;
                    }
                }
                loggedIn = sessions.size();
            }
            LoginResponse.Builder ret = LoginResponse.newBuilder().setServerVer(VERSION);
            if (found == null) {
                send(CommandType.RetLogin, ret.setCmdValue(3).build().toByteString());
                return;
            }
            if (existing != null && !login.getOverLogin()) {
                send(CommandType.RetLogin, ret.setCmdValue(1).build().toByteString(), login.toByteString());
                return;
            }
            if (existing != null) {
                // The new login takes over: the old session is logged out.
                existing.send(CommandType.ReqLogOutTarget);
                existing.close();
            } else if (loggedIn >= managerLimit) {
                send(CommandType.RetLogin, ret.setCmdValue(4).build().toByteString());
                return;
            }
            synchronized (CenterServer.this) {
                manager = found;
                sessions.add(this);
                code = nextCode++;
                pass = 7000 + code;
            }
            ret.setCmdValue(0).setSecurityCode(code).setSecurityPass(pass).setGroupNumber(found.group).setIsSuperUser(found.superUser);
            send(CommandType.RetLogin, ret.build().toByteString());
            withOffline = false;
            sendList();
        }

        /**
         * ReqConnect: refused for an unknown or offline client, a wrong standby password, a
         * requester other than this manager or a PC that another manager is using; otherwise
         * acknowledged with the client's row.
         */
        void connect(ConnectSettings request) throws IOException {
            if (request.getReqSecurityCode() != code || request.getReqSecurityPass() != pass) {
                send(CommandType.NakConnect_Deny, request.toByteString());
                return;
            }
            Client client = find(request.getTargetSecurityCode());
            if (client == null || client.pass != request.getTargetSecurityPass() || client.state == LoginInfo.LoginCmd.Offline) {
                send(CommandType.NakConnect_NoClient, InitConfig.newBuilder().setSecurityCode(request.getTargetSecurityCode())
                        .setSecurityPass(request.getTargetSecurityPass()).build().toByteString());
                return;
            }
            if (client.state == LoginInfo.LoginCmd.Standby && !ByteCodec.hashPassword(client.standbyPassword).equals(request.getConnectKey())) {
                send(CommandType.NakConnect_InvalidPassword, request.toByteString());
                return;
            }
            synchronized (CenterServer.this) {
                if (!client.managers.isEmpty() && !client.managers.contains(manager.id)) {
                    send(CommandType.NakConnect_Deny, request.toByteString());
                    return;
                }
                if (!client.managers.contains(manager.id)) {
                    client.managers.add(manager.id);
                }
            }
            ConnectSettings.ConnectSettingsBuilder ack = ConnectSettings.newBuilder(request);
            ack.setStandByName(client.standbyName).setManagerID(manager.id).setLoginCmd(client.state);
            send(CommandType.AckConnect, ack.build().toByteString(), row(client).toByteString());
        }

        /** The stand-in I/O device of an STIO row answers the app's device commands. */
        void ioCommand(Client device, DeviceCommand command) throws IOException {
            if (device == null) {
                return;
            }
            DeviceCommand.CommandType cmd = command.getCmd();
            if (cmd == DeviceCommand.CommandType.Req_Set_Ch_Para) {
                IoChannel set = IoChannel.parseFrom(command.getParam1());
                synchronized (CenterServer.this) {
                    device.channels.removeIf(c -> c.getCh() == set.getCh() && c.getType() == set.getType());
                    device.channels.add(set);
                }
            }
            if (cmd == DeviceCommand.CommandType.Req_Ch_Para || cmd == DeviceCommand.CommandType.Req_Set_Ch_Para) {
                StandbyList.StandbyListBuilder list = StandbyList.newBuilder();
                synchronized (CenterServer.this) {
                    device.channels.forEach(list::addList);
                }
                deviceAnswer(device, DeviceCommand.CommandType.Ack_Ch_Para, list.build().toByteString());
                // The device then reports the state of its channels.
                deviceAnswer(device, DeviceCommand.CommandType.Refresh_Ch_Value, ByteString.copyFrom(ByteCodec.intToBytes(device.word())));
            } else if (cmd == DeviceCommand.CommandType.Req_Set_Ch_Value) {
                IoChannel set = IoChannel.parseFrom(command.getParam1());
                int relay = set.getCh() - 1;
                device.relays[relay] = set.getCmd() == IoChannel.ControlCommand.Off ? 0 : 1;
                deviceAnswer(device, DeviceCommand.CommandType.Refresh_Ch_Value, ByteString.copyFrom(ByteCodec.intToBytes(device.word())));
                if (set.getCmd() == IoChannel.ControlCommand.Push) {
                    // A push is on, then off again.
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                    }
                    device.relays[relay] = 0;
                    deviceAnswer(device, DeviceCommand.CommandType.Refresh_Ch_Value, ByteString.copyFrom(ByteCodec.intToBytes(device.word())));
                }
            }
        }

        void deviceAnswer(Client device, DeviceCommand.CommandType cmd, ByteString param) throws IOException {
            send(CommandType.AckIOCommand, device.id().toByteString(),
                    DeviceCommand.newBuilder().setCmd(cmd).setParam1(param).build().toByteString());
        }

        void rowCommand(CommandType cmd, CommandPacket packet) throws IOException {
            InitConfig target = InitConfig.parseFrom(packet.getParam1());
            if (cmd == CommandType.ReqLogOutTarget) {
                // A target naming a logged-in manager logs that manager out.
                Session named = null;
                synchronized (CenterServer.this) {
                    for (Session s : sessions) {
                        if (s.code == target.getSecurityCode() && s.pass == target.getSecurityPass()) {
                            named = s;
                        }
                    }
                }
                if (named != null) {
                    named.send(CommandType.ReqLogOutTarget);
                    return;
                }
            }
            Client client = find(target);
            if (client == null) {
                return;
            }
            synchronized (CenterServer.this) {
                if (cmd == CommandType.ReqLogOutTarget) {
                    // A forced exit ends the client's session: it drops its managers and goes offline.
                    client.managers.clear();
                    client.state = LoginInfo.LoginCmd.Offline;
                } else if (cmd == CommandType.ReqDisalbeStandby) {
                    client.state = LoginInfo.LoginCmd.Normal;
                } else if (cmd == CommandType.ReqChangeStandbyName) {
                    client.standbyName = target.getStandByName();
                } else if (cmd == CommandType.ReqDelete_OFFLINE) {
                    if (client.state == LoginInfo.LoginCmd.Offline && client.standbyName.equals(target.getStandByName())) {
                        clients.remove(client);
                    }
                } else if (cmd == CommandType.ReqReboot || cmd == CommandType.ReqUpdate) {
                    record(cmd + " " + client.code);
                } else {
                    return;
                }
            }
            sendList();
        }
    }
}
