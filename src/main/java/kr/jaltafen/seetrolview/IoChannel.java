package kr.jaltafen.seetrolview;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class IoChannel extends
        GeneratedMessageLite<IoChannel, IoChannel.Builder> implements
        IoChannelOrBuilder {
    private IoChannel() {
        name_ = "";
    }

    public enum IoType
            implements Internal.EnumLite {
        Input(0),
        Output(1),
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

        private IoType(int value) {
            this.value = value;
        }

        public final int value;
    }

    public enum ControlCommand
            implements Internal.EnumLite {
        On(0),
        Off(1),
        Push(2),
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

        private ControlCommand(int value) {
            this.value = value;
        }

        public final int value;
    }

    public enum OutputMode
            implements Internal.EnumLite {
        NormalOpen(0),
        NormalClose(1),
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

        private OutputMode(int value) {
            this.value = value;
        }

        public final int value;
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    /**
     * @return The enum numeric value on the wire for type.
     */
    public int getTypeValue() {
        return type_;
    }

    /**
     * @return The type.
     */
    public IoType getType() {
        IoType result;
        switch (type_) {
            case 0:
                result = IoType.Input;
                break;
            case 1:
                result = IoType.Output;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? IoType.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * @param value The type to set.
     */
    final void setType(IoType value) {
        type_ = value.getNumber();
    }

    private void clearType() {
        type_ = 0;
    }

    public static final int CH_FIELD_NUMBER = 2;
    private int ch_;

    /**
     * @return The ch.
     */
    public int getCh() {
        return ch_;
    }

    /**
     * @param value The ch to set.
     */
    final void setCh(int value) {

        ch_ = value;
    }

    private void clearCh() {
        ch_ = 0;
    }

    public static final int CMD_FIELD_NUMBER = 3;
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
    public ControlCommand getCmd() {
        ControlCommand result;
        switch (cmd_) {
            case 0:
                result = ControlCommand.On;
                break;
            case 1:
                result = ControlCommand.Off;
                break;
            case 2:
                result = ControlCommand.Push;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? ControlCommand.UNRECOGNIZED : result;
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
    final void setCmd(ControlCommand value) {
        cmd_ = value.getNumber();
    }

    private void clearCmd() {
        cmd_ = 0;
    }

    public static final int OUTPUTTYPE_FIELD_NUMBER = 4;
    private int outputType_;

    /**
     * @return The enum numeric value on the wire for outputType.
     */
    public int getOutputTypeValue() {
        return outputType_;
    }

    /**
     * @return The outputType.
     */
    public OutputMode getOutputType() {
        OutputMode result;
        switch (outputType_) {
            case 0:
                result = OutputMode.NormalOpen;
                break;
            case 1:
                result = OutputMode.NormalClose;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? OutputMode.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for outputType to set.
     */
    private void setOutputTypeValue(int value) {
        outputType_ = value;
    }

    /**
     * @param value The outputType to set.
     */
    final void setOutputType(OutputMode value) {
        outputType_ = value.getNumber();
    }

    private void clearOutputType() {
        outputType_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 5;
    private String name_;

    /**
     * @return The name.
     */
    public String getName() {
        return name_;
    }

    /**
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * @param value The name to set.
     */
    final void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static IoChannel parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IoChannel parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IoChannel parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IoChannel parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IoChannel parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IoChannel parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IoChannel parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IoChannel parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IoChannel parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IoChannel parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IoChannel parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IoChannel parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IoChannel prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IoChannel, IoChannel.Builder> implements
            IoChannelOrBuilder {
        // Construct using IoChannel.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setCh(int value) {
            copyOnWrite();
            instance.setCh(value);
            return this;
        }

        public final Builder setType(IoType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public final Builder setOutputType(OutputMode value) {
            copyOnWrite();
            instance.setOutputType(value);
            return this;
        }

        public final Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public final Builder setCmd(ControlCommand value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }
    }

    // Dispatches on the ordinal of the requested runtime operation.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new IoChannel();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                Object[] objects = new Object[]{
                        "type_",
                        "ch_",
                        "cmd_",
                        "outputType_",
                        "name_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f" +
                                "\u0002\u0004\u0003\f\u0004\f\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<IoChannel> parser = PARSER;
                if (parser == null) {
                    synchronized (IoChannel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<IoChannel>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final IoChannel DEFAULT_INSTANCE;

    static {
        IoChannel defaultInstance = new IoChannel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                IoChannel.class, defaultInstance);
    }

    public static IoChannel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IoChannel> PARSER;

    public static Parser<IoChannel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
