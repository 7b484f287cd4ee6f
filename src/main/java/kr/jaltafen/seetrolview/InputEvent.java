package kr.jaltafen.seetrolview;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InputEvent extends GeneratedMessageLite<InputEvent, InputEvent.Builder> implements MessageLiteOrBuilder {
    public static final int CMD_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 5;
    private static final InputEvent DEFAULT_INSTANCE;
    private static volatile Parser<InputEvent> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 6;
    public static final int UNICODE_FIELD_NUMBER = 7;
    public static final int VKEY_FIELD_NUMBER = 2;
    public static final int X_FIELD_NUMBER = 3;
    public static final int Y_FIELD_NUMBER = 4;
    private int cmd_;
    private int data_;
    private int state_;
    private String unicode_ = "";
    private int vkey_;
    private int x_;
    private int y_;

    public static final class Builder extends GeneratedMessageLite.Builder<InputEvent, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(InputEvent.DEFAULT_INSTANCE);
        }

        public final void setCmd(CommandType commandType) {
            copyOnWrite();
            instance.setCmd(commandType);
        }

        public final void setState(InputState inputState) {
            copyOnWrite();
            instance.setState(inputState);
        }

        public final void setX(int x) {
            copyOnWrite();
            instance.setX(x);
        }

        public final Builder setVkey(int value) {
            copyOnWrite();
            instance.setVkey(value);
            return this;
        }

        public final Builder setData(int value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        public final Builder setY(int value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }
    }

    public enum CommandType implements Internal.EnumLite {
        Keyboardd(0),
        Mouse(1),
        ReqAllKeyRelease(2),
        Unicode(3),
        UNRECOGNIZED(-1);
        
        public final int number;

        private CommandType(int number) {
            this.number = number;
        }

        @Override 
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum InputState implements Internal.EnumLite {
        Key_None(0),
        KeyDown(256),
        KeyUp(257),
        SysKeyDown(260),
        SysKeyUp(261),
        WM_MOUSEMOVE(512),
        WM_LBUTTONDOWN(513),
        WM_LBUTTONUP(514),
        WM_LBUTTONDBLCLK(515),
        WM_RBUTTONDOWN(516),
        WM_RBUTTONUP(517),
        WM_RBUTTONDBLCLK(518),
        WM_MBUTTONDOWN(519),
        WM_MBUTTONUP(520),
        WM_MBUTTONDBLCLK(521),
        WM_MOUSEWHEEL(522),
        WM_XBUTTONDOWN(523),
        WM_XBUTTONUP(524),
        WM_XBUTTONDBLCLK(525),
        WM_MOUSEHWHEEL(526),
        UNRECOGNIZED(-1);
        
        public final int number;

        private InputState(int number) {
            this.number = number;
        }

        @Override 
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static InputState forNumber(int value) {
            if (value == 0) {
                return Key_None;
            }
            if (value == 256) {
                return KeyDown;
            }
            if (value == 257) {
                return KeyUp;
            }
            if (value == 260) {
                return SysKeyDown;
            }
            if (value == 261) {
                return SysKeyUp;
            }
            switch (value) {
                case 512:
                    return WM_MOUSEMOVE;
                case 513:
                    return WM_LBUTTONDOWN;
                case 514:
                    return WM_LBUTTONUP;
                case 515:
                    return WM_LBUTTONDBLCLK;
                case 516:
                    return WM_RBUTTONDOWN;
                case 517:
                    return WM_RBUTTONUP;
                case 518:
                    return WM_RBUTTONDBLCLK;
                case 519:
                    return WM_MBUTTONDOWN;
                case 520:
                    return WM_MBUTTONUP;
                case 521:
                    return WM_MBUTTONDBLCLK;
                case 522:
                    return WM_MOUSEWHEEL;
                case 523:
                    return WM_XBUTTONDOWN;
                case 524:
                    return WM_XBUTTONUP;
                case 525:
                    return WM_XBUTTONDBLCLK;
                case 526:
                    return WM_MOUSEHWHEEL;
                default:
                    return null;
            }
        } 
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names and encoded layout for the protobuf runtime
                Object[] fields = {"cmd_", "vkey_", "x_", "y_", "data_", "state_", "unicode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\f\u0007\u0208", fields);
            case 3:
                return new InputEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<InputEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (InputEvent.class) {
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

    public CommandType getCmd() {
        CommandType commandType;
        switch (this.cmd_) {
            case 0:
                commandType = CommandType.Keyboardd;
                break;
            case 1:
                commandType = CommandType.Mouse;
                break;
            case 2:
                commandType = CommandType.ReqAllKeyRelease;
                break;
            case 3:
                commandType = CommandType.Unicode;
                break;
            default:
                commandType = null;
                break;
        }
        return commandType == null ? CommandType.UNRECOGNIZED : commandType;
    }

    private InputEvent() {
    }

    private void clearCmd() {
        this.cmd_ = 0;
    }

    private void clearData() {
        this.data_ = 0;
    }

    private void clearState() {
        this.state_ = 0;
    }

    private void clearUnicode() {
        this.unicode_ = getDefaultInstance().getUnicode();
    }

    private void clearVkey() {
        this.vkey_ = 0;
    }

    private void clearX() {
        this.x_ = 0;
    }

    private void clearY() {
        this.y_ = 0;
    }

    public static InputEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InputEvent inputEvent) {
        return DEFAULT_INSTANCE.createBuilder(inputEvent);
    }

    public static InputEvent parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InputEvent parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InputEvent parseFrom(com.google.protobuf.ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static InputEvent parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static InputEvent parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InputEvent parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InputEvent parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InputEvent parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InputEvent parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InputEvent parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InputEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InputEvent parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<InputEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCmd(CommandType commandType) {
        this.cmd_ = commandType.getNumber();
    }

    private void setCmdValue(int value) {
        this.cmd_ = value;
    }

    final void setData(int value) {
        this.data_ = value;
    }

    private void setState(InputState inputState) {
        this.state_ = inputState.getNumber();
    }

    private void setStateValue(int value) {
        this.state_ = value;
    }

    private void setUnicode(String value) {
        value.getClass();
        this.unicode_ = value;
    }

    private void setUnicodeBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.unicode_ = bytes.toStringUtf8();
    }

    final void setVkey(int value) {
        this.vkey_ = value;
    }

    private void setX(int value) {
        this.x_ = value;
    }

    final void setY(int value) {
        this.y_ = value;
    }

    public int getCmdValue() {
        return this.cmd_;
    }

    public int getData() {
        return this.data_;
    }

    public InputState getState() {
        InputState forNumber = InputState.forNumber(this.state_);
        return forNumber == null ? InputState.UNRECOGNIZED : forNumber;
    }

    public int getStateValue() {
        return this.state_;
    }

    public String getUnicode() {
        return this.unicode_;
    }

    public com.google.protobuf.ByteString getUnicodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.unicode_);
    }

    public int getVkey() {
        return this.vkey_;
    }

    public int getX() {
        return this.x_;
    }

    public int getY() {
        return this.y_;
    }

    static {
        InputEvent inputEvent = new InputEvent();
        DEFAULT_INSTANCE = inputEvent;
        GeneratedMessageLite.registerDefaultInstance(InputEvent.class, inputEvent);
    }
}
