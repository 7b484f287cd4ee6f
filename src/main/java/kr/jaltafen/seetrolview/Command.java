package kr.jaltafen.seetrolview;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Command extends GeneratedMessageLite<Command, Command.Builder> implements MessageLiteOrBuilder {
    public static final int CMD_FIELD_NUMBER = 1;
    public static final int PARAM1_FIELD_NUMBER = 2;
    public static final int PARAM2_FIELD_NUMBER = 3;
    private static final Command DEFAULT_INSTANCE;
    private static volatile Parser<Command> PARSER;
    private int cmd_;
    private ByteString param1_ = ByteString.EMPTY;
    private ByteString param2_ = ByteString.EMPTY;

    public enum CommandType implements Internal.EnumLite {
        ReqDisConnect(0),
        ReqIFrame(1),
        ReqSAS(2),
        ReqBlackScreen(3),
        ReqPenMode(4),
        ReqRunShowDesktop(5),
        ReqRunCmd(6),
        ReqRunTaskMgr(7),
        ReqRunNotepad(8),
        ReqRunExplorer(9),
        ReqRunNetSetting(10),
        ReqRunDeviceMgr(11),
        ReqRunNetScan(12),
        ReqCaptureScreenSelf(13),
        ReqCaptureScreenRemote(14),
        AckCaptureScreenRemote(15),
        ChangedStateFromClient(16),
        ChangedStateFromCenter(17),
        SystemInfoFromClient(18),
        ReqBindCenterInfo(19),
        AckBindCenterInfo(20),
        ReqChangeVideoParameter(21),
        ReqRunRegedit(22),
        ReqRunService(23),
        ReqRunAccount(24),
        ReqRunSystemInfo(25),
        ReqRunNetstat(26),
        ReqRunControlPannel(27),
        ReqRunMsPaint(28),
        ReqReboot(29),
        ReqResetOldClipboard(30),
        ReqMousePos(31),
        StateDesktopChange(33),
        UNRECOGNIZED(-1);

        public final int value;

        CommandType(int value) {
            this.value = value;
        }

        public static CommandType forNumber(int number) {
            switch (number) {
                case 0:
                    return ReqDisConnect;
                case 1:
                    return ReqIFrame;
                case 2:
                    return ReqSAS;
                case 3:
                    return ReqBlackScreen;
                case 4:
                    return ReqPenMode;
                case 5:
                    return ReqRunShowDesktop;
                case 6:
                    return ReqRunCmd;
                case 7:
                    return ReqRunTaskMgr;
                case 8:
                    return ReqRunNotepad;
                case 9:
                    return ReqRunExplorer;
                case 10:
                    return ReqRunNetSetting;
                case 11:
                    return ReqRunDeviceMgr;
                case 12:
                    return ReqRunNetScan;
                case 13:
                    return ReqCaptureScreenSelf;
                case 14:
                    return ReqCaptureScreenRemote;
                case 15:
                    return AckCaptureScreenRemote;
                case 16:
                    return ChangedStateFromClient;
                case 17:
                    return ChangedStateFromCenter;
                case 18:
                    return SystemInfoFromClient;
                case 19:
                    return ReqBindCenterInfo;
                case 20:
                    return AckBindCenterInfo;
                case 21:
                    return ReqChangeVideoParameter;
                case 22:
                    return ReqRunRegedit;
                case 23:
                    return ReqRunService;
                case 24:
                    return ReqRunAccount;
                case 25:
                    return ReqRunSystemInfo;
                case 26:
                    return ReqRunNetstat;
                case 27:
                    return ReqRunControlPannel;
                case 28:
                    return ReqRunMsPaint;
                case 29:
                    return ReqReboot;
                case 30:
                    return ReqResetOldClipboard;
                case 31:
                    return ReqMousePos;
                case 33:
                    return StateDesktopChange;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    private Command() {
    }

    private void clearCmd() {
        this.cmd_ = 0;
    }

    private void clearParam1() {
        this.param1_ = getDefaultInstance().getParam1();
    }

    private void clearParam2() {
        this.param2_ = getDefaultInstance().getParam2();
    }

    public static Command getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Command.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Command.Builder newBuilder(Command command) {
        return DEFAULT_INSTANCE.createBuilder(command);
    }

    public static Command parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Command parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Command parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Command parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Command parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Command parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Command parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Command parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Command parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Command parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Command parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Command parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<Command> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCmd(CommandType commandType) {
        this.cmd_ = commandType.getNumber();
    }

    private void setCmdValue(int value) {
        this.cmd_ = value;
    }

    private void setParam1(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.param1_ = byteString;
    }

    final void setParam2(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.param2_ = byteString;
    }

    public CommandType getCmd() {
        CommandType commandType = CommandType.forNumber(this.cmd_);
        return commandType == null ? CommandType.UNRECOGNIZED : commandType;
    }

    public int getCmdValue() {
        return this.cmd_;
    }

    public ByteString getParam1() {
        return this.param1_;
    }

    public ByteString getParam2() {
        return this.param2_;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\n\u0003\n", new Object[]{"cmd_", "param1_", "param2_"});
            case 3:
                return new Command();
            case 4:
                return new Command.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Command> parser = PARSER;
                if (parser == null) {
                    synchronized (Command.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Command, Command.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Command.DEFAULT_INSTANCE);
        }

        public final void setCmd(CommandType commandType) {
            copyOnWrite();
            instance.setCmd(commandType);
        }

        public final void setParam1(ByteString byteString) {
            copyOnWrite();
            instance.setParam1(byteString);
        }

        public final Builder setParam2(ByteString value) {
            copyOnWrite();
            instance.setParam2(value);
            return this;
        }
    }

    static {
        Command command = new Command();
        DEFAULT_INSTANCE = command;
        GeneratedMessageLite.registerDefaultInstance(Command.class, command);
    }
}
