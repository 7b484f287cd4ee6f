package kr.jaltafen.seetrolview;

import com.google.protobuf.AbstractMessageLite;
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

public final class ConnectSettings extends GeneratedMessageLite<ConnectSettings, ConnectSettings.ConnectSettingsBuilder> implements MessageLiteOrBuilder {
    public static final int CHAGNECONNECTMODE_FIELD_NUMBER = 14;
    public static final int CMD_FIELD_NUMBER = 1;
    public static final int CONNECTCMD_FIELD_NUMBER = 21;
    public static final int CONNECT_KEY_FIELD_NUMBER = 13;
    public static final int CONNECT_NUMBER_FIELD_NUMBER = 12;
    private static final ConnectSettings DEFAULT_INSTANCE;
    public static final int ISGDIMODE_FIELD_NUMBER = 18;
    public static final int ISMAKESHORTCUT_FIELD_NUMBER = 17;
    public static final int ISPRIVATENETWORK_FIELD_NUMBER = 24;
    public static final int ISSKIPREQMSG_FIELD_NUMBER = 10;
    public static final int LOCAL_IP_FIELD_NUMBER = 9;
    public static final int LOGINCMD_FIELD_NUMBER = 15;
    public static final int MANAGER_ID_FIELD_NUMBER = 11;
    private static volatile Parser<ConnectSettings> PARSER;
    public static final int REQ_SECURITY_CODE_FIELD_NUMBER = 2;
    public static final int REQ_SECURITY_PASS_FIELD_NUMBER = 3;
    public static final int SERVERNAME_FIELD_NUMBER = 20;
    public static final int SERVER_IP_FIELD_NUMBER = 6;
    public static final int SERVER_PORT_FIELD_NUMBER = 7;
    public static final int SHORTCUTNAME_FIELD_NUMBER = 19;
    public static final int STANDBYNAME_FIELD_NUMBER = 16;
    public static final int TARGET_SECURITY_CODE_FIELD_NUMBER = 4;
    public static final int TARGET_SECURITY_PASS_FIELD_NUMBER = 5;
    private boolean chagneConnectMode_;
    private int cmd_;
    private int connectCmd_;
    private String connectKey_ = "";
    private String connectNumber_ = "";
    private boolean isGDIMode_;
    private boolean isMakeShortCut_;
    private boolean isPrivateNetwork_;
    private boolean isSkipReqMsg_;
    private String localIP_ = "";
    private int loginCmd_;
    private String managerID_ = "";
    private int reqSecurityCode_;
    private int reqSecurityPass_;
    private String serverIp_ = "";
    private String serverName_ = "";
    private int serverPort_;
    private String shortCutName_ = "";
    private String standByName_ = "";
    private int targetSecurityCode_;
    private int targetSecurityPass_;

    public enum ConnectCmd implements Internal.EnumLite {
        None(0),
        ClientLocalFirst(1),
        CenterLocalFirst(2),
        ClientPublicFirst(3),
        CenterPublicFirst(4),
        CCRelay(5),
        UNRECOGNIZED(-1);
        
        public final int number;

        private ConnectCmd(int i) {
            this.number = i;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static ConnectCmd forNumber(int value) {
            if (value == 0) {
                return None;
            }
            if (value == 1) {
                return ClientLocalFirst;
            }
            if (value == 2) {
                return CenterLocalFirst;
            }
            if (value == 3) {
                return ClientPublicFirst;
            }
            if (value == 4) {
                return CenterPublicFirst;
            }
            if (value != 5) {
                return null;
            }
            return CCRelay;
        }
    }

    public enum ConnectType implements Internal.EnumLite {
        P2P(0),
        Relay(1),
        UNRECOGNIZED(-1);
        
        public final int number;

        private ConnectType(int i) {
            this.number = i;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static ConnectType forNumber(int value) {
            if (value == 0) {
                return P2P;
            }
            if (value != 1) {
                return null;
            }
            return Relay;
        }
    }

    private ConnectSettings() {
    }

    private void clearChagneConnectMode() {
        this.chagneConnectMode_ = false;
    }

    private void clearCmd() {
        this.cmd_ = 0;
    }

    private void clearConnectCmd() {
        this.connectCmd_ = 0;
    }

    private void clearConnectKey() {
        this.connectKey_ = getDefaultInstance().getConnectKey();
    }

    private void clearConnectNumber() {
        this.connectNumber_ = getDefaultInstance().getConnectNumber();
    }

    private void clearIsGDIMode() {
        this.isGDIMode_ = false;
    }

    private void clearIsMakeShortCut() {
        this.isMakeShortCut_ = false;
    }

    private void clearIsPrivateNetwork() {
        this.isPrivateNetwork_ = false;
    }

    private void clearIsSkipReqMsg() {
        this.isSkipReqMsg_ = false;
    }

    private void clearLocalIP() {
        this.localIP_ = getDefaultInstance().getLocalIP();
    }

    private void clearLoginCmd() {
        this.loginCmd_ = 0;
    }

    private void clearManagerID() {
        this.managerID_ = getDefaultInstance().getManagerID();
    }

    private void clearReqSecurityCode() {
        this.reqSecurityCode_ = 0;
    }

    private void clearReqSecurityPass() {
        this.reqSecurityPass_ = 0;
    }

    private void clearServerIp() {
        this.serverIp_ = getDefaultInstance().getServerIp();
    }

    private void clearServerName() {
        this.serverName_ = getDefaultInstance().getServerName();
    }

    private void clearServerPort() {
        this.serverPort_ = 0;
    }

    private void clearShortCutName() {
        this.shortCutName_ = getDefaultInstance().getShortCutName();
    }

    private void clearStandByName() {
        this.standByName_ = getDefaultInstance().getStandByName();
    }

    private void clearTargetSecurityCode() {
        this.targetSecurityCode_ = 0;
    }

    private void clearTargetSecurityPass() {
        this.targetSecurityPass_ = 0;
    }

    public static ConnectSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ConnectSettingsBuilder extends GeneratedMessageLite.Builder<ConnectSettings, ConnectSettingsBuilder> implements MessageLiteOrBuilder {
        public final void setTargetSecurityCode(int value) {
            copyOnWrite();
            instance.setTargetSecurityCode(value);
        }

        public final void setTargetSecurityPass(int value) {
            copyOnWrite();
            instance.setTargetSecurityPass(value);
        }

        public final void setCmd(ConnectType value) {
            copyOnWrite();
            instance.setCmd(value);
        }

        public final void setConnectKey(String value) {
            copyOnWrite();
            instance.setConnectKey(value);
        }

        public final void setConnectNumber(String value) {
            copyOnWrite();
            instance.setConnectNumber(value);
        }

        public final void setIsSkipReqMsg(boolean value) {
            copyOnWrite();
            instance.setIsSkipReqMsg(value);
        }

        public final void setReqSecurityCode(int value) {
            copyOnWrite();
            instance.setReqSecurityCode(value);
        }

        public final void setReqSecurityPass(int value) {
            copyOnWrite();
            instance.setReqSecurityPass(value);
        }

        public final void setServerPort(int value) {
            copyOnWrite();
            instance.setServerPort(value);
        }

        public ConnectSettingsBuilder() {
            super(ConnectSettings.DEFAULT_INSTANCE);
        }

        public final ConnectSettingsBuilder setChagneConnectMode(boolean value) {
            copyOnWrite();
            instance.setChagneConnectMode(value);
            return this;
        }

        public final ConnectSettingsBuilder setLoginCmd(LoginInfo.LoginCmd value) {
            copyOnWrite();
            instance.setLoginCmd(value);
            return this;
        }

        public final ConnectSettingsBuilder setLocalIP(String value) {
            copyOnWrite();
            instance.setLocalIP(value);
            return this;
        }

        public final ConnectSettingsBuilder setServerIp(String value) {
            copyOnWrite();
            instance.setServerIp(value);
            return this;
        }

        public final ConnectSettingsBuilder setManagerID(String value) {
            copyOnWrite();
            instance.setManagerID(value);
            return this;
        }

        public final ConnectSettingsBuilder setLoginCmdValue(int value) {
            copyOnWrite();
            instance.setLoginCmdValue(value);
            return this;
        }

        public final ConnectSettingsBuilder setConnectCmd(ConnectCmd value) {
            copyOnWrite();
            instance.setConnectCmd(value);
            return this;
        }

        public final ConnectSettingsBuilder setServerName(String value) {
            copyOnWrite();
            instance.setServerName(value);
            return this;
        }

        public final ConnectSettingsBuilder setStandByName(String value) {
            copyOnWrite();
            instance.setStandByName(value);
            return this;
        }
    }

    public static ConnectSettingsBuilder newBuilder() {
        return (ConnectSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConnectSettingsBuilder newBuilder(ConnectSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConnectSettings parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static ConnectSettings parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static ConnectSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConnectSettings parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static ConnectSettings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConnectSettings parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static ConnectSettings parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static ConnectSettings parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static ConnectSettings parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static ConnectSettings parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static ConnectSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConnectSettings parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0015\0\0\u0001\u0018\u0015\0\0\0\u0001\f\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0208\u0007\u0004\t\u0208\n\u0007\u000b\u0208\f\u0208\r\u0208\u000e\u0007\u000f\f\u0010\u0208\u0011\u0007\u0012\u0007\u0013\u0208\u0014\u0208\u0015\f\u0018\u0007", new Object[]{"cmd_", "reqSecurityCode_", "reqSecurityPass_", "targetSecurityCode_", "targetSecurityPass_", "serverIp_", "serverPort_", "localIP_", "isSkipReqMsg_", "managerID_", "connectNumber_", "connectKey_", "chagneConnectMode_", "loginCmd_", "standByName_", "isMakeShortCut_", "isGDIMode_", "shortCutName_", "serverName_", "connectCmd_", "isPrivateNetwork_"});
            case 3:
                return new ConnectSettings();
            case 4:
                return new ConnectSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ConnectSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectSettings.class) {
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

    final void setChagneConnectMode(boolean value) {
        this.chagneConnectMode_ = value;
    }

    private void setCmd(ConnectType value) {
        this.cmd_ = value.getNumber();
    }

    private void setCmdValue(int value) {
        this.cmd_ = value;
    }

    final void setConnectCmd(ConnectCmd value) {
        this.connectCmd_ = value.getNumber();
    }

    private void setConnectCmdValue(int value) {
        this.connectCmd_ = value;
    }

    private void setConnectKey(String value) {
        value.getClass();
        this.connectKey_ = value;
    }

    private void setConnectKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.connectKey_ = value.toStringUtf8();
    }

    private void setConnectNumber(String value) {
        value.getClass();
        this.connectNumber_ = value;
    }

    private void setConnectNumberBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.connectNumber_ = value.toStringUtf8();
    }

    private void setIsGDIMode(boolean value) {
        this.isGDIMode_ = value;
    }

    private void setIsMakeShortCut(boolean value) {
        this.isMakeShortCut_ = value;
    }

    private void setIsPrivateNetwork(boolean value) {
        this.isPrivateNetwork_ = value;
    }

    private void setIsSkipReqMsg(boolean value) {
        this.isSkipReqMsg_ = value;
    }

    final void setLocalIP(String value) {
        value.getClass();
        this.localIP_ = value;
    }

    private void setLocalIPBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.localIP_ = value.toStringUtf8();
    }

    final void setLoginCmd(LoginInfo.LoginCmd value) {
        this.loginCmd_ = value.getNumber();
    }

    final void setLoginCmdValue(int value) {
        this.loginCmd_ = value;
    }

    final void setManagerID(String value) {
        value.getClass();
        this.managerID_ = value;
    }

    private void setManagerIDBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.managerID_ = value.toStringUtf8();
    }

    private void setReqSecurityCode(int value) {
        this.reqSecurityCode_ = value;
    }

    private void setReqSecurityPass(int value) {
        this.reqSecurityPass_ = value;
    }

    final void setServerIp(String value) {
        value.getClass();
        this.serverIp_ = value;
    }

    private void setServerIpBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.serverIp_ = value.toStringUtf8();
    }

    final void setServerName(String value) {
        value.getClass();
        this.serverName_ = value;
    }

    private void setServerNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.serverName_ = value.toStringUtf8();
    }

    private void setServerPort(int value) {
        this.serverPort_ = value;
    }

    private void setShortCutName(String value) {
        value.getClass();
        this.shortCutName_ = value;
    }

    private void setShortCutNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.shortCutName_ = value.toStringUtf8();
    }

    final void setStandByName(String value) {
        value.getClass();
        this.standByName_ = value;
    }

    private void setStandByNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.standByName_ = value.toStringUtf8();
    }

    private void setTargetSecurityCode(int value) {
        this.targetSecurityCode_ = value;
    }

    private void setTargetSecurityPass(int value) {
        this.targetSecurityPass_ = value;
    }

    public boolean getChagneConnectMode() {
        return this.chagneConnectMode_;
    }

    public ConnectType getCmd() {
        ConnectType result = ConnectType.forNumber(this.cmd_);
        return result == null ? ConnectType.UNRECOGNIZED : result;
    }

    public int getCmdValue() {
        return this.cmd_;
    }

    public ConnectCmd getConnectCmd() {
        ConnectCmd result = ConnectCmd.forNumber(this.connectCmd_);
        return result == null ? ConnectCmd.UNRECOGNIZED : result;
    }

    public int getConnectCmdValue() {
        return this.connectCmd_;
    }

    public String getConnectKey() {
        return this.connectKey_;
    }

    public ByteString getConnectKeyBytes() {
        return ByteString.copyFromUtf8(this.connectKey_);
    }

    public String getConnectNumber() {
        return this.connectNumber_;
    }

    public ByteString getConnectNumberBytes() {
        return ByteString.copyFromUtf8(this.connectNumber_);
    }

    public boolean getIsGDIMode() {
        return this.isGDIMode_;
    }

    public boolean getIsMakeShortCut() {
        return this.isMakeShortCut_;
    }

    public boolean getIsPrivateNetwork() {
        return this.isPrivateNetwork_;
    }

    public boolean getIsSkipReqMsg() {
        return this.isSkipReqMsg_;
    }

    public String getLocalIP() {
        return this.localIP_;
    }

    public ByteString getLocalIPBytes() {
        return ByteString.copyFromUtf8(this.localIP_);
    }

    public LoginInfo.LoginCmd getLoginCmd() {
        LoginInfo.LoginCmd result = LoginInfo.LoginCmd.forNumber(this.loginCmd_);
        return result == null ? LoginInfo.LoginCmd.UNRECOGNIZED : result;
    }

    public int getLoginCmdValue() {
        return this.loginCmd_;
    }

    public String getManagerID() {
        return this.managerID_;
    }

    public ByteString getManagerIDBytes() {
        return ByteString.copyFromUtf8(this.managerID_);
    }

    public int getReqSecurityCode() {
        return this.reqSecurityCode_;
    }

    public int getReqSecurityPass() {
        return this.reqSecurityPass_;
    }

    public String getServerIp() {
        return this.serverIp_;
    }

    public ByteString getServerIpBytes() {
        return ByteString.copyFromUtf8(this.serverIp_);
    }

    public String getServerName() {
        return this.serverName_;
    }

    public ByteString getServerNameBytes() {
        return ByteString.copyFromUtf8(this.serverName_);
    }

    public int getServerPort() {
        return this.serverPort_;
    }

    public String getShortCutName() {
        return this.shortCutName_;
    }

    public ByteString getShortCutNameBytes() {
        return ByteString.copyFromUtf8(this.shortCutName_);
    }

    public String getStandByName() {
        return this.standByName_;
    }

    public ByteString getStandByNameBytes() {
        return ByteString.copyFromUtf8(this.standByName_);
    }

    public int getTargetSecurityCode() {
        return this.targetSecurityCode_;
    }

    public int getTargetSecurityPass() {
        return this.targetSecurityPass_;
    }

    static {
        ConnectSettings connectSettings = new ConnectSettings();
        DEFAULT_INSTANCE = connectSettings;
        GeneratedMessageLite.registerDefaultInstance(ConnectSettings.class, connectSettings);
    }

    public static Parser<ConnectSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
