package kr.jaltafen.seetrolview;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommandPacket extends
        GeneratedMessageLite<CommandPacket, CommandPacket.Builder> implements
        MessageLiteOrBuilder {
    private int cmd_;
    private com.google.protobuf.ByteString param1_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString param2_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString param3_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString param4_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString param5_ = com.google.protobuf.ByteString.EMPTY;

    private CommandPacket() {
    }

    public enum CommandType implements Internal.EnumLite {
        /**
         * <code>None = 0;</code>
         */
        None(0),
        /**
         * <code>ReqUpdate = 1;</code>
         */
        ReqUpdate(1),
        /**
         * <code>ReqInit_FromPeer = 2;</code>
         */
        ReqInit_FromPeer(2),
        /**
         * <code>AckInit_ToPeer = 3;</code>
         */
        AckInit_ToPeer(3),
        /**
         * <code>ReqLogin = 4;</code>
         */
        ReqLogin(4),
        /**
         * <code>RetLogin = 5;</code>
         */
        RetLogin(5),
        /**
         * <code>ReqLogOutTarget = 6;</code>
         */
        ReqLogOutTarget(6),
        /**
         * <code>ReqClientList = 7;</code>
         */
        ReqClientList(7),
        /**
         * <code>RefreshClientList = 8;</code>
         */
        RefreshClientList(8),
        /**
         * <code>RefreshConnectList = 9;</code>
         */
        RefreshConnectList(9),
        /**
         * <code>ConnectedPeer = 10;</code>
         */
        ConnectedPeer(10),
        /**
         * <code>AckConnectedPeer = 11;</code>
         */
        AckConnectedPeer(11),
        /**
         * <code>ConnectedClient = 12;</code>
         */
        ConnectedClient(12),
        /**
         * <code>ConnectedCenter = 13;</code>
         */
        ConnectedCenter(13),
        /**
         * <code>DisconnectedCenter = 14;</code>
         */
        DisconnectedCenter(14),
        /**
         * <code>ReqConnect = 15;</code>
         */
        ReqConnect(15),
        /**
         * <code>ChangeConnectMode = 16;</code>
         */
        ChangeConnectMode(16),
        /**
         * <code>AckConnect = 17;</code>
         */
        AckConnect(17),
        /**
         * <code>NakConnect_Deny = 18;</code>
         */
        NakConnect_Deny(18),
        /**
         * <code>NakConnect_InvalidPassword = 19;</code>
         */
        NakConnect_InvalidPassword(19),
        /**
         * <code>NakConnect_NoClient = 20;</code>
         */
        NakConnect_NoClient(20),
        /**
         * <code>ReqDisalbeStandby = 21;</code>
         */
        ReqDisalbeStandby(21),
        /**
         * <code>ReqChangeStandbyName = 22;</code>
         */
        ReqChangeStandbyName(22),
        /**
         * <code>ReqReboot = 23;</code>
         */
        ReqReboot(23),
        /**
         * <code>ReqRebootPower = 24;</code>
         */
        ReqRebootPower(24),
        /**
         * <code>ReqWOL_List = 25;</code>
         */
        ReqWOL_List(25),
        /**
         * <code>RetWOL_List = 26;</code>
         */
        RetWOL_List(26),
        /**
         * <code>ReqWOL_ON = 27;</code>
         */
        ReqWOL_ON(27),
        /**
         * <code>ReqWOL_ON_ALL = 28;</code>
         */
        ReqWOL_ON_ALL(28),
        /**
         * <code>ReqServerLog = 29;</code>
         */
        ReqServerLog(29),
        /**
         * <code>ReqClearServerLog = 30;</code>
         */
        ReqClearServerLog(30),
        /**
         * <code>RetServerLog = 31;</code>
         */
        RetServerLog(31),
        /**
         * <code>ReqDelete_OFFLINE = 32;</code>
         */
        ReqDelete_OFFLINE(32),
        /**
         * <code>ReqDelete_ALL_OFFLINE = 33;</code>
         */
        ReqDelete_ALL_OFFLINE(33),
        /**
         * <code>ReqFileVersion = 34;</code>
         */
        ReqFileVersion(34),
        /**
         * <code>AckFileVersion = 35;</code>
         */
        AckFileVersion(35),
        /**
         * <code>StartUpdate = 36;</code>
         */
        StartUpdate(36),
        /**
         * <code>SendFile = 37;</code>
         */
        SendFile(37),
        /**
         * <code>AckSendFile = 38;</code>
         */
        AckSendFile(38),
        /**
         * <code>FinishSendFile = 39;</code>
         */
        FinishSendFile(39),
        /**
         * <code>ReqServerUpdate = 40;</code>
         */
        ReqServerUpdate(40),
        /**
         * <code>HeartBit = 41;</code>
         */
        HeartBit(41),
        /**
         * <code>AckHeartBit = 42;</code>
         */
        AckHeartBit(42),
        /**
         * <code>NakConnect_MaxStandBy = 43;</code>
         */
        NakConnect_MaxStandBy(43),
        /**
         * <code>ReqLogOutSelf = 44;</code>
         */
        ReqLogOutSelf(44),
        /**
         * <code>ReqPassPacket = 45;</code>
         */
        ReqPassPacket(45),
        /**
         * <code>ReqMyPara = 46;</code>
         */
        ReqMyPara(46),
        /**
         * <code>AckReqMyPara = 47;</code>
         */
        AckReqMyPara(47),
        /**
         * <code>SetMyPara = 48;</code>
         */
        SetMyPara(48),
        /**
         * <code>AckSetMyPara = 49;</code>
         */
        AckSetMyPara(49),
        /**
         * <code>AddClientList = 50;</code>
         */
        AddClientList(50),
        /**
         * <code>RemoveClientList = 51;</code>
         */
        RemoveClientList(51),
        /**
         * <code>UpdateClientList = 52;</code>
         */
        UpdateClientList(52),
        /**
         * <code>SetText = 53;</code>
         */
        SetText(53),
        /**
         * <code>ReqIOCommand = 54;</code>
         */
        ReqIOCommand(54),
        /**
         * <code>AckIOCommand = 55;</code>
         */
        AckIOCommand(55),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static CommandType forNumber(int value) {
            switch (value) {
                case 0:
                    return None;
                case 1:
                    return ReqUpdate;
                case 2:
                    return ReqInit_FromPeer;
                case 3:
                    return AckInit_ToPeer;
                case 4:
                    return ReqLogin;
                case 5:
                    return RetLogin;
                case 6:
                    return ReqLogOutTarget;
                case 7:
                    return ReqClientList;
                case 8:
                    return RefreshClientList;
                case 9:
                    return RefreshConnectList;
                case 10:
                    return ConnectedPeer;
                case 11:
                    return AckConnectedPeer;
                case 12:
                    return ConnectedClient;
                case 13:
                    return ConnectedCenter;
                case 14:
                    return DisconnectedCenter;
                case 15:
                    return ReqConnect;
                case 16:
                    return ChangeConnectMode;
                case 17:
                    return AckConnect;
                case 18:
                    return NakConnect_Deny;
                case 19:
                    return NakConnect_InvalidPassword;
                case 20:
                    return NakConnect_NoClient;
                case 21:
                    return ReqDisalbeStandby;
                case 22:
                    return ReqChangeStandbyName;
                case 23:
                    return ReqReboot;
                case 24:
                    return ReqRebootPower;
                case 25:
                    return ReqWOL_List;
                case 26:
                    return RetWOL_List;
                case 27:
                    return ReqWOL_ON;
                case 28:
                    return ReqWOL_ON_ALL;
                case 29:
                    return ReqServerLog;
                case 30:
                    return ReqClearServerLog;
                case 31:
                    return RetServerLog;
                case 32:
                    return ReqDelete_OFFLINE;
                case 33:
                    return ReqDelete_ALL_OFFLINE;
                case 34:
                    return ReqFileVersion;
                case 35:
                    return AckFileVersion;
                case 36:
                    return StartUpdate;
                case 37:
                    return SendFile;
                case 38:
                    return AckSendFile;
                case 39:
                    return FinishSendFile;
                case 40:
                    return ReqServerUpdate;
                case 41:
                    return HeartBit;
                case 42:
                    return AckHeartBit;
                case 43:
                    return NakConnect_MaxStandBy;
                case 44:
                    return ReqLogOutSelf;
                case 45:
                    return ReqPassPacket;
                case 46:
                    return ReqMyPara;
                case 47:
                    return AckReqMyPara;
                case 48:
                    return SetMyPara;
                case 49:
                    return AckSetMyPara;
                case 50:
                    return AddClientList;
                case 51:
                    return RemoveClientList;
                case 52:
                    return UpdateClientList;
                case 53:
                    return SetText;
                case 54:
                    return ReqIOCommand;
                case 55:
                    return AckIOCommand;
                default:
                    return null;
            }
        }

        public final int value;

        CommandType(int value) {
            this.value = value;
        }
    }

    public static final int CMD_FIELD_NUMBER = 1;
    private void setCmd(CommandType value) {
        this.cmd_ = value.getNumber();
    }

    private void setCmdValue(final int cmd_) {
        this.cmd_ = cmd_;
    }

    private void clearCmd() {
        cmd_ = 0;
    }

    public CommandType getCmd() {
        CommandType result = CommandType.forNumber(cmd_);
        return result == null ? CommandType.UNRECOGNIZED : result;
    }

    public int getCmdValue() {
        return cmd_;
    }

    public static final int PARAM1_FIELD_NUMBER = 2;
    private void setParam1(com.google.protobuf.ByteString value) {
        value.getClass();

        param1_ = value;
    }

    private void clearParam1() {

        param1_ = getDefaultInstance().getParam1();
    }

    public com.google.protobuf.ByteString getParam1() {
        return param1_;
    }

    public static final int PARAM2_FIELD_NUMBER = 3;
    private void setParam2(com.google.protobuf.ByteString value) {
        value.getClass();

        param2_ = value;
    }

    private void clearParam2() {

        param2_ = getDefaultInstance().getParam2();
    }

    public com.google.protobuf.ByteString getParam2() {
        return param2_;
    }

    public static final int PARAM3_FIELD_NUMBER = 4;
    /**
     * <code>bytes param3 = 4;</code>
     */
    final void setParam3(com.google.protobuf.ByteString value) {
        value.getClass();

        param3_ = value;
    }

    private void clearParam3() {

        param3_ = getDefaultInstance().getParam3();
    }

    public com.google.protobuf.ByteString getParam3() {
        return param3_;
    }

    public static final int PARAM4_FIELD_NUMBER = 5;
    /**
     * <code>bytes param4 = 5;</code>
     */
    final void setParam4(com.google.protobuf.ByteString value) {
        value.getClass();

        param4_ = value;
    }

    private void clearParam4() {

        param4_ = getDefaultInstance().getParam4();
    }

    public com.google.protobuf.ByteString getParam4() {
        return param4_;
    }

    public static final int PARAM5_FIELD_NUMBER = 6;
    /**
     * <code>bytes param5 = 6;</code>
     */
    final void setParam5(com.google.protobuf.ByteString value) {
        value.getClass();

        param5_ = value;
    }

    private void clearParam5() {

        param5_ = getDefaultInstance().getParam5();
    }

    public com.google.protobuf.ByteString getParam5() {
        return param5_;
    }

    public static CommandPacket parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommandPacket parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommandPacket parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommandPacket parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommandPacket parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommandPacket parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommandPacket parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CommandPacket parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommandPacket parseFrom(
            com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommandPacket parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommandPacket parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommandPacket parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CommandPacket prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommandPacket, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>CommandType cmd = 1;</code>
         */
        public final Builder setCmd(CommandType value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }

        /**
         * <code>bytes param1 = 2;</code>
         */
        public final Builder setParam1(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam1(value);
            return this;
        }

        /**
         * <code>bytes param2 = 3;</code>
         */
        public final Builder setParam2(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam2(value);
            return this;
        }

        public final Builder setParam3(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam3(value);
            return this;
        }

        public final Builder setParam4(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam4(value);
            return this;
        }

        public final Builder setParam5(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam5(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommandPacket();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "cmd_",
                        "param1_",
                        "param2_",
                        "param3_",
                        "param4_",
                        "param5_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\n\u0003\n\u0004\n\u0005\n\u0006" +
                                "\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CommandPacket> parser = PARSER;
                if (parser == null) {
                    synchronized (CommandPacket.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CommandPacket DEFAULT_INSTANCE;

    static {
        CommandPacket defaultInstance = new CommandPacket();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CommandPacket.class, defaultInstance);
    }

    public static CommandPacket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CommandPacket> PARSER;

    public static Parser<CommandPacket> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
