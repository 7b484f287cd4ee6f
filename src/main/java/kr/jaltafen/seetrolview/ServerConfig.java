package kr.jaltafen.seetrolview;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.data.PeerType;

/**
 * What the viewer tells the remote PC about itself with ReqBindCenterInfo: the center server, the
 * standby name, the manager, its version, peer type and whether to send a low-band picture.
 */
public final class ServerConfig extends GeneratedMessageLite<ServerConfig, ServerConfig.Builder> implements MessageLiteOrBuilder {
    private static final ServerConfig DEFAULT_INSTANCE;
    public static final int SERVERNAME_FIELD_NUMBER = 1;
    public static final int STANDBYNAME_FIELD_NUMBER = 2;
    public static final int MANAGERID_FIELD_NUMBER = 3;
    public static final int ISGDIMODE_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 5;
    public static final int LOWBAND_FIELD_NUMBER = 6;
    public static final int PEERTYPE_FIELD_NUMBER = 7;
    private static volatile Parser<ServerConfig> PARSER = null;
    private String serverName_ = "";
    private String standbyName_ = "";
    private String managerID_ = "";
    private boolean isGDIMode_;
    private String version_ = "";
    private boolean lowBand_;
    private int peerType_;

    public static final class Builder extends GeneratedMessageLite.Builder<ServerConfig, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setServerName(String value) {
            copyOnWrite();
            instance.setServerName(value);
            return this;
        }

        public final Builder setStandbyName(String value) {
            copyOnWrite();
            instance.setStandbyName(value);
            return this;
        }

        public final Builder setManagerID(String value) {
            copyOnWrite();
            instance.setManagerID(value);
            return this;
        }

        public final Builder setIsGDIMode(boolean value) {
            copyOnWrite();
            instance.setIsGDIMode(value);
            return this;
        }

        public final Builder setVersion(String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public final Builder setLowBand(boolean value) {
            copyOnWrite();
            instance.setLowBand(value);
            return this;
        }

        public final Builder setPeerType(PeerType value) {
            copyOnWrite();
            instance.setPeerType(value);
            return this;
        }
    }

    static {
        ServerConfig defaultInstance = new ServerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServerConfig.class, defaultInstance);
    }

    private ServerConfig() {
    }

    public static ServerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    // Cases follow the ordinal order of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208\u0006\u0007\u0007\f",
                        new Object[]{"serverName_", "standbyName_", "managerID_", "isGDIMode_", "version_", "lowBand_", "peerType_"});
            case 3:
                return new ServerConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ServerConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerConfig.class) {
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

    private void setServerName(String value) {
        value.getClass();
        this.serverName_ = value;
    }

    private void setStandbyName(String value) {
        value.getClass();
        this.standbyName_ = value;
    }

    private void setManagerID(String value) {
        value.getClass();
        this.managerID_ = value;
    }

    private void setIsGDIMode(boolean value) {
        this.isGDIMode_ = value;
    }

    private void setVersion(String value) {
        value.getClass();
        this.version_ = value;
    }

    private void setLowBand(boolean value) {
        this.lowBand_ = value;
    }

    private void setPeerType(PeerType value) {
        this.peerType_ = value.getNumber();
    }

    public String getManagerID() {
        return this.managerID_;
    }

    public boolean getLowBand() {
        return this.lowBand_;
    }
}
