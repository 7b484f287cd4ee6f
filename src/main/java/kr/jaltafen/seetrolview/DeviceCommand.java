package kr.jaltafen.seetrolview;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 프로파일 장치 명령 정보 데이터
 */
public final class DeviceCommand extends
        GeneratedMessageLite<DeviceCommand, DeviceCommand.DeviceCommandBuilder> implements MessageLiteOrBuilder {
    private DeviceCommand() {
        param1_ = com.google.protobuf.ByteString.EMPTY;
        param2_ = com.google.protobuf.ByteString.EMPTY;
        param3_ = com.google.protobuf.ByteString.EMPTY;
    }

    public enum CommandType
            implements Internal.EnumLite {
        /**
         * <pre>
         *장치 변경
         * </pre>
         *
         * <code>Req_Set_Device_Para = 0;</code>
         */
        Req_Set_Device_Para(0),
        /**
         * <pre>
         *장치 설정 요청
         * </pre>
         *
         * <code>Req_Device_Para = 1;</code>
         */
        Req_Device_Para(1),
        /**
         * <pre>
         *장치 설정 전송
         * </pre>
         *
         * <code>Ack_Device_Para = 2;</code>
         */
        Ack_Device_Para(2),
        /**
         * <pre>
         *장치 설정 에러
         * </pre>
         *
         * <code>Nak_Device_Para = 3;</code>
         */
        Nak_Device_Para(3),
        /**
         * <pre>
         *채널 설정 변경 요청
         * </pre>
         *
         * <code>Req_Set_Ch_Para = 4;</code>
         */
        Req_Set_Ch_Para(4),
        /**
         * <pre>
         *채널 파라미터 요청
         * </pre>
         *
         * <code>Req_Ch_Para = 5;</code>
         */
        Req_Ch_Para(5),
        /**
         * <pre>
         *채널 파라미터 전송
         * </pre>
         *
         * <code>Ack_Ch_Para = 6;</code>
         */
        Ack_Ch_Para(6),
        /**
         * <pre>
         *채널 변경값 정보 설정
         * </pre>
         *
         * <code>Req_Set_Ch_Value = 7;</code>
         */
        Req_Set_Ch_Value(7),
        /**
         * <pre>
         *채널 변경값 정보 새로고침 요청
         * </pre>
         *
         * <code>Refresh_Ch_Value = 8;</code>
         */
        Refresh_Ch_Value(8),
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
                case 0: return Req_Set_Device_Para;
                case 1: return Req_Device_Para;
                case 2: return Ack_Device_Para;
                case 3: return Nak_Device_Para;
                case 4: return Req_Set_Ch_Para;
                case 5: return Req_Ch_Para;
                case 6: return Ack_Ch_Para;
                case 7: return Req_Set_Ch_Value;
                case 8: return Refresh_Ch_Value;
                default: return null;
            }
        }

        public final int value;

        private CommandType(int value) {
            this.value = value;
        }
    }

    public static final int CMD_FIELD_NUMBER = 1;
    private int cmd_;
    /**
     * <code>.DeviceCommand.CommandType cmd = 1;</code>
     * @return The enum numeric value on the wire for cmd.
     */
    public int getCmdValue() {
        return cmd_;
    }
    private void setCmdValue(int value) {
        cmd_ = value;
    }
    /**
     * <code>.DeviceCommand.CommandType cmd = 1;</code>
     * @return The cmd.
     */
    public CommandType getCmd() {
        CommandType result = CommandType.forNumber(cmd_);
        return result == null ? CommandType.UNRECOGNIZED : result;
    }
    /**
     * <code>.DeviceCommand.CommandType cmd = 1;</code>
     * @param value The cmd to set.
     */
    final void setCmd(CommandType value) {
        cmd_ = value.getNumber();

    }
    /**
     * <code>.DeviceCommand.CommandType cmd = 1;</code>
     */
    private void clearCmd() {

        cmd_ = 0;
    }

    public static final int PARAM1_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString param1_;
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param1 = 2;</code>
     * @return The param1.
     */
    public com.google.protobuf.ByteString getParam1() {
        return param1_;
    }
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param1 = 2;</code>
     * @param value The param1 to set.
     */
    final void setParam1(
            com.google.protobuf.ByteString value) {
        value.getClass();

        param1_ = value;
    }
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param1 = 2;</code>
     */
    private void clearParam1() {

        param1_ = getDefaultInstance().getParam1();
    }

    public static final int PARAM2_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString param2_;
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param2 = 3;</code>
     * @return The param2.
     */
    public com.google.protobuf.ByteString getParam2() {
        return param2_;
    }
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param2 = 3;</code>
     * @param value The param2 to set.
     */
    private void setParam2(
            com.google.protobuf.ByteString value) {
        value.getClass();

        param2_ = value;
    }
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param2 = 3;</code>
     */
    private void clearParam2() {

        param2_ = getDefaultInstance().getParam2();
    }

    public static final int PARAM3_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString param3_;
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param3 = 4;</code>
     * @return The param3.
     */
    public com.google.protobuf.ByteString getParam3() {
        return param3_;
    }
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param3 = 4;</code>
     * @param value The param3 to set.
     */
    private void setParam3(
            com.google.protobuf.ByteString value) {
        value.getClass();

        param3_ = value;
    }
    /**
     * <pre>
     * 명령에 대한 데이터
     * </pre>
     *
     * <code>bytes param3 = 4;</code>
     */
    private void clearParam3() {

        param3_ = getDefaultInstance().getParam3();
    }

    public static DeviceCommand parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceCommand parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceCommand parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceCommand parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceCommand parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceCommand parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceCommand parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceCommand parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceCommand parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceCommand parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceCommand parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceCommand parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceCommandBuilder newBuilder() {
        return (DeviceCommandBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DeviceCommandBuilder newBuilder(DeviceCommand prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *장치 명령 기본 정보
     * </pre>
     */
    public static final class DeviceCommandBuilder extends
            GeneratedMessageLite.Builder<
                    DeviceCommand, DeviceCommandBuilder> implements
            MessageLiteOrBuilder {
        public DeviceCommandBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final DeviceCommandBuilder setCmd(CommandType value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }

        public final DeviceCommandBuilder setParam1(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam1(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceCommand();
            }
            case NEW_BUILDER: {
                return new DeviceCommandBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "cmd_",
                        "param1_",
                        "param2_",
                        "param3_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\n" +
                                "\u0003\n\u0004\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeviceCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceCommand.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceCommand>(
                                            DEFAULT_INSTANCE);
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


    private static final DeviceCommand DEFAULT_INSTANCE;
    static {
        DeviceCommand defaultInstance = new DeviceCommand();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceCommand.class, defaultInstance);
    }

    public static DeviceCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceCommand> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<DeviceCommand> PARSER;

}
