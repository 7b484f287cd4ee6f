package kr.jaltafen.seetrolview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class SystemInfo extends GeneratedMessageLite<SystemInfo, SystemInfo.Builder> implements MessageLiteOrBuilder {
    public static final int BUILDNUM_FIELD_NUMBER = 6;
    public static final int IS64BIT_FIELD_NUMBER = 3;
    public static final int ISSYSTEMUSER_FIELD_NUMBER = 9;
    public static final int MAJORVER_FIELD_NUMBER = 4;
    public static final int MINORVER_FIELD_NUMBER = 5;
    public static final int OS_NAME_FIELD_NUMBER = 1;
    private static final SystemInfo DEFAULT_INSTANCE;
    private static volatile Parser<SystemInfo> PARSER;
    public static final int PC_NAME_FIELD_NUMBER = 7;
    public static final int SERVICEPACK_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 8;
    private int buildNum_;
    private boolean is64Bit_;
    private boolean isSystemUser_;
    private int majorVer_;
    private int minorVer_;
    private String oSName_ = "";
    private String servicePack_ = "";
    private String pCName_ = "";
    private String version_ = "";

    static {
        SystemInfo systemInfo = new SystemInfo();
        DEFAULT_INSTANCE = systemInfo;
        GeneratedMessageLite.registerDefaultInstance(SystemInfo.class, systemInfo);
    }

    private SystemInfo() {
    }

    private void clearBuildNum() {
        this.buildNum_ = 0;
    }

    private void clearIs64Bit() {
        this.is64Bit_ = false;
    }

    private void clearIsSystemUser() {
        this.isSystemUser_ = false;
    }

    private void clearMajorVer() {
        this.majorVer_ = 0;
    }

    private void clearMinorVer() {
        this.minorVer_ = 0;
    }

    private void clearOSName() {
        this.oSName_ = getDefaultInstance().getOSName();
    }

    private void clearPCName() {
        this.pCName_ = getDefaultInstance().getPCName();
    }

    private void clearServicePack() {
        this.servicePack_ = getDefaultInstance().getServicePack();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    public static SystemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SystemInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SystemInfo.Builder newBuilder(SystemInfo systemInfo) {
        return DEFAULT_INSTANCE.createBuilder(systemInfo);
    }

    public static SystemInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SystemInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SystemInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SystemInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SystemInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SystemInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SystemInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SystemInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SystemInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SystemInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SystemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SystemInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<SystemInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBuildNum(int value) {
        this.buildNum_ = value;
    }

    private void setIs64Bit(boolean value) {
        this.is64Bit_ = value;
    }

    private void setIsSystemUser(boolean value) {
        this.isSystemUser_ = value;
    }

    final void setMajorVer(int value) {
        this.majorVer_ = value;
    }

    private void setMinorVer(int value) {
        this.minorVer_ = value;
    }

    final void setOSName(String value) {
        Objects.requireNonNull(value);
        this.oSName_ = value;
    }

    private void setOSNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.oSName_ = bytes.toStringUtf8();
    }

    final void setPCName(String value) {
        Objects.requireNonNull(value);
        this.pCName_ = value;
    }

    private void setPCNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pCName_ = bytes.toStringUtf8();
    }

    private void setServicePack(String value) {
        Objects.requireNonNull(value);
        this.servicePack_ = value;
    }

    private void setServicePackBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.servicePack_ = bytes.toStringUtf8();
    }

    final void setVersion(String value) {
        Objects.requireNonNull(value);
        this.version_ = value;
    }

    private void setVersionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.version_ = bytes.toStringUtf8();
    }

    public int getBuildNum() {
        return this.buildNum_;
    }

    public boolean getIs64Bit() {
        return this.is64Bit_;
    }

    public boolean getIsSystemUser() {
        return this.isSystemUser_;
    }

    public int getMajorVer() {
        return this.majorVer_;
    }

    public int getMinorVer() {
        return this.minorVer_;
    }

    public String getOSName() {
        return this.oSName_;
    }

    public ByteString getOSNameBytes() {
        return ByteString.copyFromUtf8(this.oSName_);
    }

    public String getPCName() {
        return this.pCName_;
    }

    public ByteString getPCNameBytes() {
        return ByteString.copyFromUtf8(this.pCName_);
    }

    public String getServicePack() {
        return this.servicePack_;
    }

    public ByteString getServicePackBytes() {
        return ByteString.copyFromUtf8(this.servicePack_);
    }

    public String getVersion() {
        return this.version_;
    }

    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0007\u0004\u0004\u0005\u0004\u0006\u0004\u0007Ȉ\bȈ\t\u0007", new Object[]{"oSName_", "servicePack_", "is64Bit_", "majorVer_", "minorVer_", "buildNum_", "pCName_", "version_", "isSystemUser_"});
            case 3:
                return new SystemInfo();
            case 4:
                return new SystemInfo.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SystemInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SystemInfo.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SystemInfo, SystemInfo.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SystemInfo.DEFAULT_INSTANCE);
        }

        public final Builder setOSName(String value) {
            copyOnWrite();
            instance.setOSName(value);
            return this;
        }

        public final Builder setPCName(String value) {
            copyOnWrite();
            instance.setPCName(value);
            return this;
        }

        public final Builder setVersion(String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public final Builder setMajorVer(int value) {
            copyOnWrite();
            instance.setMajorVer(value);
            return this;
        }
    }
}
