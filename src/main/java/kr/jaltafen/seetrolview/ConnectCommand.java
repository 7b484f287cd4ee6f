package kr.jaltafen.seetrolview;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectCommand extends
        GeneratedMessageLite<ConnectCommand, ConnectCommand.Builder> implements
        MessageLiteOrBuilder {
    private ConnectCommand() {
        param1_ = ByteString.EMPTY;
        param2_ = ByteString.EMPTY;
    }

    public static final int DIRECTION_FIELD_NUMBER = 1;
    private int direction_;

    /**
     * @return The enum numeric value on the wire for direction.
     */
    public int getDirectionValue() {
        return direction_;
    }

    /**
     * @return The direction.
     */
    public Direction getDirection() {
        Direction result;
        switch (direction_) {
            case 0:
                result = Direction.None;
                break;
            case 1:
                result = Direction.First;
                break;
            case 2:
                result = Direction.Second;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? Direction.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for direction to set.
     */
    private void setDirectionValue(int value) {
        direction_ = value;
    }

    /**
     * @param value The direction to set.
     */
    final void setDirection(Direction value) {
        direction_ = value.getNumber();

    }

    private void clearDirection() {

        direction_ = 0;
    }

    public static final int CMD_FIELD_NUMBER = 2;
    private int cmd_;

    /**
     * @return The enum numeric value on the wire for cmd.
     */
    public int getCmdValue() {
        return cmd_;
    }

    /**
     * @return The cmd.
     */
    public CommandType getCmd() {
        CommandType result = CommandType.forNumber(cmd_);
        return result == null ? CommandType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for cmd to set.
     */
    private void setCmdValue(int value) {
        cmd_ = value;
    }

    /**
     * @param value The cmd to set.
     */
    final void setCmd(CommandType value) {
        cmd_ = value.getNumber();

    }

    private void clearCmd() {

        cmd_ = 0;
    }

    public static final int SECUCODE1_FIELD_NUMBER = 3;
    private int secuCode1_;

    /**
     * @return The secuCode1.
     */
    public int getSecuCode1() {
        return secuCode1_;
    }

    /**
     * @param value The secuCode1 to set.
     */
    final void setSecuCode1(int value) {

        secuCode1_ = value;
    }

    private void clearSecuCode1() {

        secuCode1_ = 0;
    }

    public static final int SECUPASS1_FIELD_NUMBER = 4;
    private int secuPass1_;

    /**
     * @return The secuPass1.
     */
    public int getSecuPass1() {
        return secuPass1_;
    }

    /**
     * @param value The secuPass1 to set.
     */
    final void setSecuPass1(int value) {

        secuPass1_ = value;
    }

    private void clearSecuPass1() {

        secuPass1_ = 0;
    }

    public static final int SECUCODE2_FIELD_NUMBER = 5;
    private int secuCode2_;

    /**
     * @return The secuCode2.
     */
    public int getSecuCode2() {
        return secuCode2_;
    }

    /**
     * @param value The secuCode2 to set.
     */
    final void setSecuCode2(int value) {

        secuCode2_ = value;
    }

    private void clearSecuCode2() {

        secuCode2_ = 0;
    }

    public static final int SECUPASS2_FIELD_NUMBER = 6;
    private int secuPass2_;

    /**
     * @return The secuPass2.
     */
    public int getSecuPass2() {
        return secuPass2_;
    }

    /**
     * @param value The secuPass2 to set.
     */
    final void setSecuPass2(int value) {

        secuPass2_ = value;
    }

    private void clearSecuPass2() {

        secuPass2_ = 0;
    }

    public static final int ISCHECKEMPTYCLIENT_FIELD_NUMBER = 7;
    private boolean isCheckEmptyClient_;

    /**
     * @return The isCheckEmptyClient.
     */
    public boolean getIsCheckEmptyClient() {
        return isCheckEmptyClient_;
    }

    /**
     * @param value The isCheckEmptyClient to set.
     */
    private void setIsCheckEmptyClient(boolean value) {

        isCheckEmptyClient_ = value;
    }

    private void clearIsCheckEmptyClient() {

        isCheckEmptyClient_ = false;
    }

    public static final int PARAM1_FIELD_NUMBER = 8;
    private ByteString param1_;

    /**
     * @return The param1.
     */
    public ByteString getParam1() {
        return param1_;
    }

    /**
     * @param value The param1 to set.
     */
    final void setParam1(ByteString value) {
        value.getClass();

        param1_ = value;
    }

    private void clearParam1() {

        param1_ = getDefaultInstance().getParam1();
    }

    public static final int PARAM2_FIELD_NUMBER = 9;
    private ByteString param2_;

    /**
     * @return The param2.
     */
    public ByteString getParam2() {
        return param2_;
    }

    /**
     * @param value The param2 to set.
     */
    final void setParam2(ByteString value) {
        value.getClass();

        param2_ = value;
    }

    private void clearParam2() {

        param2_ = getDefaultInstance().getParam2();
    }

    public static ConnectCommand parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConnectCommand parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConnectCommand parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConnectCommand parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConnectCommand parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConnectCommand parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConnectCommand parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConnectCommand parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConnectCommand parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConnectCommand parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConnectCommand parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConnectCommand parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConnectCommand prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ConnectCommand, Builder> implements
            MessageLiteOrBuilder {
        // Construct using kr.jaltafen.seetrolview.ConnectCommand.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setDirection(Direction value) {
            copyOnWrite();
            instance.setDirection(value);
            return this;
        }

        public final Builder setCmd(CommandType value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }

        public final Builder setSecuCode1(int value) {
            copyOnWrite();
            instance.setSecuCode1(value);
            return this;
        }

        public final Builder setSecuCode2(int value) {
            copyOnWrite();
            instance.setSecuCode2(value);
            return this;
        }

        public final Builder setSecuPass1(int value) {
            copyOnWrite();
            instance.setSecuPass1(value);
            return this;
        }

        public final Builder setSecuPass2(int value) {
            copyOnWrite();
            instance.setSecuPass2(value);
            return this;
        }

        public final Builder setParam1(ByteString value) {
            copyOnWrite();
            instance.setParam1(value);
            return this;
        }

        public final Builder setParam2(ByteString value) {
            copyOnWrite();
            instance.setParam2(value);
            return this;
        }
    }

    // Generated-message hooks, dispatched by the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "direction_",
                        "cmd_",
                        "secuCode1_",
                        "secuPass1_",
                        "secuCode2_",
                        "secuPass2_",
                        "isCheckEmptyClient_",
                        "param1_",
                        "param2_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u0004\u0004\u0004\u0005\u0004\u0006" +
                                "\u0004\u0007\u0007\b\n\t\n";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ConnectCommand();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ConnectCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectCommand.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ConnectCommand>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ConnectCommand DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConnectCommand();
        GeneratedMessageLite.registerDefaultInstance(
                ConnectCommand.class, DEFAULT_INSTANCE);
    }

    public static ConnectCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConnectCommand> PARSER;

    public static Parser<ConnectCommand> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Direction
            implements Internal.EnumLite {
        /**
         * <pre>
         * 0 : None
         </pre>
         * <p>
         * <code>None = 0;</code>
         */
        None(0),
        /**
         * <code>First = 1;</code>
         */
        First(1),
        /**
         * <code>Second = 2;</code>
         */
        Second(2),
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


        public final int value;

        private Direction(int value) {
            this.value = value;
        }
    }

    public enum CommandType
            implements Internal.EnumLite {
        /**
         * <code>NoClient = 0;</code>
         */
        NoClient(0),
        /**
         * <code>ReqCheckICE = 1;</code>
         */
        ReqCheckICE(1),
        /**
         * <code>AckCheckICE = 2;</code>
         */
        AckCheckICE(2),
        /**
         * <code>NakCheckICE = 3;</code>
         */
        NakCheckICE(3),
        /**
         * <code>RetCheckICE = 4;</code>
         */
        RetCheckICE(4),
        /**
         * <code>FinCheckICE = 5;</code>
         */
        FinCheckICE(5),
        /**
         * <code>ReqConnect = 6;</code>
         */
        ReqConnect(6),
        /**
         * <code>AckConnect = 7;</code>
         */
        AckConnect(7),
        /**
         * <code>NakConnect = 8;</code>
         */
        NakConnect(8),
        /**
         * <code>RetConnect = 9;</code>
         */
        RetConnect(9),
        /**
         * <code>FinConnect = 10;</code>
         */
        FinConnect(10),
        UNRECOGNIZED(-1),

        ;

        /**
         * @return The command with the given wire number, or null if there is none.
         */
        public static CommandType forNumber(int value) {
            switch (value) {
                case 0:
                    return NoClient;
                case 1:
                    return ReqCheckICE;
                case 2:
                    return AckCheckICE;
                case 3:
                    return NakCheckICE;
                case 4:
                    return RetCheckICE;
                case 5:
                    return FinCheckICE;
                case 6:
                    return ReqConnect;
                case 7:
                    return AckConnect;
                case 8:
                    return NakConnect;
                case 9:
                    return RetConnect;
                case 10:
                    return FinConnect;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }


        public final int value;

        private CommandType(int value) {
            this.value = value;
        }
    }
}
