package kr.jaltafen.seetrolview;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CaptureSettings extends GeneratedMessageLite<CaptureSettings, CaptureSettings.Builder> implements MessageLiteOrBuilder {
    public static final int CAPTUREMODE_FIELD_NUMBER = 1;
    public static final int CAPTURE_QUALITY_FIELD_NUMBER = 12;
    public static final int CONCMD_FIELD_NUMBER = 10;
    private static final CaptureSettings DEFAULT_INSTANCE;
    public static final int ISBLACKSCREENSUPPORT_FIELD_NUMBER = 7;
    public static final int ISBLACKSCREEN_FIELD_NUMBER = 8;
    public static final int ISMICSUPPORT_FIELD_NUMBER = 5;
    public static final int ISMIC_FIELD_NUMBER = 6;
    public static final int ISPENMODE_FIELD_NUMBER = 9;
    public static final int ISSENDMOUSEPOS_FIELD_NUMBER = 13;
    public static final int ISSOUNDSUPPORT_FIELD_NUMBER = 3;
    public static final int ISSOUND_FIELD_NUMBER = 4;
    public static final int ISSYSTEMUSER_FIELD_NUMBER = 11;
    public static final int LIMIT_FPS_FIELD_NUMBER = 2;
    private static volatile Parser<CaptureSettings> PARSER;
    private int captureMode_;
    private int captureQuality_;
    private int conCmd_;
    private boolean isBlackScreenSupport_;
    private boolean isBlackScreen_;
    private boolean isMicSupport_;
    private boolean isMic_;
    private boolean isPenMode_;
    private boolean isSendMousePos_;
    private boolean isSoundSupport_;
    private boolean isSound_;
    private boolean isSystemUser_;
    private int limitFps_;

    public enum CaptureMode implements Internal.EnumLite {
        DXGI(0),
        GDI(1),
        MirrorDriver(2),
        BlackMAG(3),
        BlackGDI(4),
        UNRECOGNIZED(-1);
        
        public final int number;

        private CaptureMode(int value) {
            this.number = value;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static CaptureMode forNumber(int value) {
            if (value == 0) {
                return DXGI;
            }
            if (value == 1) {
                return GDI;
            }
            if (value == 2) {
                return MirrorDriver;
            }
            if (value == 3) {
                return BlackMAG;
            }
            if (value != 4) {
                return null;
            }
            return BlackGDI;
        }
    }

    private void clearCaptureMode() {
        this.captureMode_ = 0;
    }

    private void setCaptureMode(CaptureMode value) {
        this.captureMode_ = value.getNumber();
    }

    private void clearConCmd() {
        this.conCmd_ = 0;
    }

    private void setConCmd(ConnectSettings.ConnectType value) {
        this.conCmd_ = value.getNumber();
    }

    private void clearIsBlackScreen() {
        this.isBlackScreen_ = false;
    }

    private void setIsBlackScreen(boolean value) {
        this.isBlackScreen_ = value;
    }

    private void clearIsBlackScreenSupport() {
        this.isBlackScreenSupport_ = false;
    }

    private void setIsBlackScreenSupport(boolean value) {
        this.isBlackScreenSupport_ = value;
    }

    private void clearIsMic() {
        this.isMic_ = false;
    }

    private void setIsMic(boolean value) {
        this.isMic_ = value;
    }

    private void clearIsMicSupport() {
        this.isMicSupport_ = false;
    }

    private void setIsMicSupport(boolean value) {
        this.isMicSupport_ = value;
    }

    private void clearIsPenMode() {
        this.isPenMode_ = false;
    }

    private void setIsPenMode(boolean value) {
        this.isPenMode_ = value;
    }

    private void clearIsSound() {
        this.isSound_ = false;
    }

    private void setIsSound(boolean value) {
        this.isSound_ = value;
    }

    private void clearIsSoundSupport() {
        this.isSoundSupport_ = false;
    }

    private void setIsSoundSupport(boolean value) {
        this.isSoundSupport_ = value;
    }

    private void clearIsSystemUser() {
        this.isSystemUser_ = false;
    }

    private void setIsSystemUser(boolean value) {
        this.isSystemUser_ = value;
    }

    private void clearIsSendMousePos() {
        this.isSendMousePos_ = false;
    }

    private void setIsSendMousePos(boolean value) {
        this.isSendMousePos_ = value;
    }

    private void clearCaptureQuality() {
        this.captureQuality_ = 0;
    }

    private void setCaptureQuality(CaptureQuality value) {
        this.captureQuality_ = value.getNumber();
    }

    private void clearLimitFps() {
        this.limitFps_ = 0;
    }

    final void setLimitFps(int value) {
        this.limitFps_ = value;
    }

    final void setCaptureModeValue(int value) {
        this.captureMode_ = value;
    }

    private void setConCmdValue(int value) {
        this.conCmd_ = value;
    }

    final void setCaptureQualityValue(int value) {
        this.captureQuality_ = value;
    }

    public int getCaptureModeValue() {
        return this.captureMode_;
    }

    public CaptureMode getCaptureMode() {
        CaptureMode result = CaptureMode.forNumber(this.captureMode_);
        return result == null ? CaptureMode.UNRECOGNIZED : result;
    }

    public int getConCmdValue() {
        return this.conCmd_;
    }

    public ConnectSettings.ConnectType getConCmd() {
        ConnectSettings.ConnectType result = ConnectSettings.ConnectType.forNumber(this.conCmd_);
        return result == null ? ConnectSettings.ConnectType.UNRECOGNIZED : result;
    }

    public boolean getIsBlackScreen() {
        return this.isBlackScreen_;
    }

    public boolean getIsBlackScreenSupport() {
        return this.isBlackScreenSupport_;
    }

    public boolean getIsMic() {
        return this.isMic_;
    }

    public boolean getIsMicSupport() {
        return this.isMicSupport_;
    }

    public boolean getIsPenMode() {
        return this.isPenMode_;
    }

    public boolean getIsSound() {
        return this.isSound_;
    }

    public boolean getIsSoundSupport() {
        return this.isSoundSupport_;
    }

    public boolean getIsSystemUser() {
        return this.isSystemUser_;
    }

    public boolean getIsSendMousePos() {
        return this.isSendMousePos_;
    }

    public int getCaptureQualityValue() {
        return this.captureQuality_;
    }

    public CaptureQuality getCaptureQuality() {
        CaptureQuality result = null;
        int i = this.captureQuality_;
        if (i == 0) {
            result = CaptureQuality.Normal;
        } else if (i != 1) {
            if (i == 2) {
                result = CaptureQuality.Low;
            }
        } else {
            result = CaptureQuality.Good;
        }
        return result == null ? CaptureQuality.UNRECOGNIZED : result;
    }

    public int getLimitFps() {
        return this.limitFps_;
    }

    private CaptureSettings() {
    }

    public enum CaptureQuality implements Internal.EnumLite {
        Normal(0),
        Good(1),
        Low(2),
        UNRECOGNIZED(-1);
        
        public final int number;

        private CaptureQuality(int value) {
            this.number = value;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static CaptureSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CaptureSettings parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CaptureSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CaptureSettings parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CaptureSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CaptureSettings parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CaptureSettings parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CaptureSettings parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CaptureSettings parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CaptureSettings parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CaptureSettings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CaptureSettings parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CaptureSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CaptureSettings, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CaptureSettings.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CaptureSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\f\u000b\u0007\f\f\r\u0007", new Object[]{"captureMode_", "limitFps_", "isSoundSupport_", "isSound_", "isMicSupport_", "isMic_", "isBlackScreenSupport_", "isBlackScreen_", "isPenMode_", "conCmd_", "isSystemUser_", "captureQuality_", "isSendMousePos_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CaptureSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CaptureSettings defaultInstance = new CaptureSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CaptureSettings.class, defaultInstance);
    }

    public static CaptureSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CaptureSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
