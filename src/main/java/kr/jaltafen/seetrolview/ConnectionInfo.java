package kr.jaltafen.seetrolview;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectionInfo extends GeneratedMessageLite<ConnectionInfo, ConnectionInfo.Builder> implements MessageLiteOrBuilder {
    private static final ConnectionInfo DEFAULT_INSTANCE;
    public static final int LOCAL_IP_FIELD_NUMBER = 4;
    public static final int LOCAL_PORT_FIELD_NUMBER = 5;
    public static final int PEER_MAC_FIELD_NUMBER = 8;
    private static volatile Parser<ConnectionInfo> PARSER = null;
    public static final int PUBLIC_IP_FIELD_NUMBER = 6;
    public static final int PUBLIC_PORT_FIELD_NUMBER = 7;
    public static final int SECURITY_CODE_FIELD_NUMBER = 2;
    public static final int SECURITY_PASS_FIELD_NUMBER = 3;
    public static final int SEETROLTYPE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 9;
    private int localPort_;
    private int publicPort_;
    private int securityCode_;
    private int securityPass_;
    private int jaltafenType_;
    private String localIp_ = "";
    private String publicIp_ = "";
    private String peerMac_ = "";
    private String version_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ConnectionInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ConnectionInfo.DEFAULT_INSTANCE);
        }

        public final Builder setJaltafenType(InitConfig.JaltafenType value) {
            copyOnWrite();
            instance.setJaltafenType(value);
            return this;
        }

        public final Builder setSecurityCode(int value) {
            copyOnWrite();
            instance.setSecurityCode(value);
            return this;
        }

        public final Builder setSecurityPass(int value) {
            copyOnWrite();
            instance.setSecurityPass(value);
            return this;
        }

        public final Builder setLocalIp(String value) {
            copyOnWrite();
            instance.setLocalIp(value);
            return this;
        }

        public final Builder setLocalPort(int value) {
            copyOnWrite();
            instance.setLocalPort(value);
            return this;
        }

        public final Builder setVersion(String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public final Builder setPeerMac(String value) {
            copyOnWrite();
            instance.setPeerMac(value);
            return this;
        }

        public final Builder setPublicIp(String value) {
            copyOnWrite();
            instance.setPublicIp(value);
            return this;
        }

        public final Builder setPublicPort(int value) {
            copyOnWrite();
            instance.setPublicPort(value);
            return this;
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
                Object[] fields = {"jaltafenType_", "securityCode_", "securityPass_", "localIp_", "localPort_", "publicIp_", "publicPort_", "peerMac_", "version_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0004\u0006\u0208\u0007\u0004\b\u0208\t\u0208", fields);
            case 3:
                return new ConnectionInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConnectionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionInfo.class) {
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

    private ConnectionInfo() {
    }

    private void clearLocalIp() {
        this.localIp_ = getDefaultInstance().getLocalIp();
    }

    private void clearLocalPort() {
        this.localPort_ = 0;
    }

    private void clearPeerMac() {
        this.peerMac_ = getDefaultInstance().getPeerMac();
    }

    private void clearPublicIp() {
        this.publicIp_ = getDefaultInstance().getPublicIp();
    }

    private void clearPublicPort() {
        this.publicPort_ = 0;
    }

    private void clearSecurityCode() {
        this.securityCode_ = 0;
    }

    private void clearSecurityPass() {
        this.securityPass_ = 0;
    }

    private void clearJaltafenType() {
        this.jaltafenType_ = 0;
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    public static ConnectionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConnectionInfo connectionInfo) {
        return DEFAULT_INSTANCE.createBuilder(connectionInfo);
    }

    public static ConnectionInfo parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectionInfo parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConnectionInfo parseFrom(com.google.protobuf.ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ConnectionInfo parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ConnectionInfo parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConnectionInfo parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConnectionInfo parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectionInfo parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConnectionInfo parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConnectionInfo parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConnectionInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConnectionInfo parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ConnectionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setLocalIp(String value) {
        value.getClass();
        this.localIp_ = value;
    }

    private void setLocalIpBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.localIp_ = bytes.toStringUtf8();
    }

    final void setLocalPort(int value) {
        this.localPort_ = value;
    }

    final void setPeerMac(String value) {
        value.getClass();
        this.peerMac_ = value;
    }

    private void setPeerMacBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.peerMac_ = bytes.toStringUtf8();
    }

    final void setPublicIp(String value) {
        value.getClass();
        this.publicIp_ = value;
    }

    private void setPublicIpBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.publicIp_ = bytes.toStringUtf8();
    }

    final void setPublicPort(int value) {
        this.publicPort_ = value;
    }

    final void setSecurityCode(int value) {
        this.securityCode_ = value;
    }

    final void setSecurityPass(int value) {
        this.securityPass_ = value;
    }

    final void setJaltafenType(InitConfig.JaltafenType jaltafenType) {
        this.jaltafenType_ = jaltafenType.getNumber();
    }

    private void setJaltafenTypeValue(int value) {
        this.jaltafenType_ = value;
    }

    final void setVersion(String value) {
        value.getClass();
        this.version_ = value;
    }

    private void setVersionBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.version_ = bytes.toStringUtf8();
    }

    public String getLocalIp() {
        return this.localIp_;
    }

    public com.google.protobuf.ByteString getLocalIpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.localIp_);
    }

    public int getLocalPort() {
        return this.localPort_;
    }

    public String getPeerMac() {
        return this.peerMac_;
    }

    public com.google.protobuf.ByteString getPeerMacBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.peerMac_);
    }

    public String getPublicIp() {
        return this.publicIp_;
    }

    public com.google.protobuf.ByteString getPublicIpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.publicIp_);
    }

    public int getPublicPort() {
        return this.publicPort_;
    }

    public int getSecurityCode() {
        return this.securityCode_;
    }

    public int getSecurityPass() {
        return this.securityPass_;
    }

    public InitConfig.JaltafenType getJaltafenType() {
        InitConfig.JaltafenType jaltafenType;
        int value = this.jaltafenType_;
        switch (value) {
            case 0:
                jaltafenType = InitConfig.JaltafenType.Nothing;
                break;
            case 1:
                jaltafenType = InitConfig.JaltafenType.Client;
                break;
            case 2:
                jaltafenType = InitConfig.JaltafenType.Center;
                break;
            default:
                jaltafenType = null;
                break;
        }
        return jaltafenType == null ? InitConfig.JaltafenType.UNRECOGNIZED : jaltafenType;
    }

    public int getJaltafenTypeValue() {
        return this.jaltafenType_;
    }

    public String getVersion() {
        return this.version_;
    }

    public com.google.protobuf.ByteString getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.version_);
    }

    static {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        DEFAULT_INSTANCE = connectionInfo;
        GeneratedMessageLite.registerDefaultInstance(ConnectionInfo.class, connectionInfo);
    }
}
