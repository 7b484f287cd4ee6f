package kr.jaltafen.seetrolview;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CenterSoundVoice extends GeneratedMessageLite<CenterSoundVoice, CenterSoundVoice.Builder> implements MessageLiteOrBuilder {
    private static final CenterSoundVoice DEFAULT_INSTANCE = new CenterSoundVoice();
    public static final int ISPLAYCENTERSOUND_FIELD_NUMBER = 1;
    public static final int ISPLAYCENTERVOICE_FIELD_NUMBER = 3;
    private static volatile Parser<CenterSoundVoice> PARSER = null;
    public static final int REQCLIENTSOUND_FIELD_NUMBER = 2;
    public static final int REQCLIENTVOICE_FIELD_NUMBER = 4;
    private boolean isPlayCenterSound_;
    private boolean isPlayCenterVoice_;
    private boolean reqClientSound_;
    private boolean reqClientVoice_;

    public static final class Builder extends GeneratedMessageLite.Builder<CenterSoundVoice, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CenterSoundVoice.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CenterSoundVoice.class, DEFAULT_INSTANCE);
    }

    private CenterSoundVoice() {
    }

    private void clearIsPlayCenterSound() {
        this.isPlayCenterSound_ = false;
    }

    private void clearIsPlayCenterVoice() {
        this.isPlayCenterVoice_ = false;
    }

    private void clearReqClientSound() {
        this.reqClientSound_ = false;
    }

    private void clearReqClientVoice() {
        this.reqClientVoice_ = false;
    }

    public static CenterSoundVoice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CenterSoundVoice centerSoundVoice) {
        return DEFAULT_INSTANCE.createBuilder(centerSoundVoice);
    }

    public static CenterSoundVoice parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CenterSoundVoice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CenterSoundVoice parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CenterSoundVoice parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CenterSoundVoice parseFrom(com.google.protobuf.CodedInputStream data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CenterSoundVoice parseFrom(com.google.protobuf.CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CenterSoundVoice parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CenterSoundVoice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CenterSoundVoice parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CenterSoundVoice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CenterSoundVoice parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CenterSoundVoice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CenterSoundVoice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsPlayCenterSound(boolean value) {
        this.isPlayCenterSound_ = value;
    }

    private void setIsPlayCenterVoice(boolean value) {
        this.isPlayCenterVoice_ = value;
    }

    final void setReqClientSound(boolean value) {
        this.reqClientSound_ = value;
    }

    private void setReqClientVoice(boolean value) {
        this.reqClientVoice_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatches on the position of the requested operation in MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007", new Object[]{"isPlayCenterSound_", "reqClientSound_", "isPlayCenterVoice_", "reqClientVoice_"});
            case 3:
                return new CenterSoundVoice();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CenterSoundVoice> parser = PARSER;
                if (parser == null) {
                    synchronized (CenterSoundVoice.class) {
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

    public boolean getIsPlayCenterSound() {
        return this.isPlayCenterSound_;
    }

    public boolean getIsPlayCenterVoice() {
        return this.isPlayCenterVoice_;
    }

    public boolean getReqClientSound() {
        return this.reqClientSound_;
    }

    public boolean getReqClientVoice() {
        return this.reqClientVoice_;
    }
}
