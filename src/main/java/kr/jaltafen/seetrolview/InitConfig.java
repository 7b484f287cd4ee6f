package kr.jaltafen.seetrolview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class InitConfig extends GeneratedMessageLite<InitConfig, InitConfig.Builder> implements InitConfigOrBuilder {
    public static final int COMPANYNAME_FIELD_NUMBER = 4;
    public static final int CONNECTCOMMAND_FIELD_NUMBER = 14;
    public static final int CONNECTMANAGERID_FIELD_NUMBER = 13;
    private static final InitConfig DEFAULT_INSTANCE;
    public static final int EXTERNAL_TCP_IP_FIELD_NUMBER = 10;
    public static final int GROUPNUMBER_FIELD_NUMBER = 5;
    public static final int INITINFO_FIELD_NUMBER = 1;
    public static final int LOCAL_TCP_IP_FIELD_NUMBER = 11;
    public static final int LOGINCMD_FIELD_NUMBER = 8;
    private static volatile Parser<InitConfig> PARSER = null;
    public static final int SECURITY_CODE_FIELD_NUMBER = 6;
    public static final int SECURITY_PASS_FIELD_NUMBER = 7;
    public static final int SEETROLTYPE_FIELD_NUMBER = 3;
    public static final int STANDBYNAME_FIELD_NUMBER = 9;
    public static final int SYSINFO_FIELD_NUMBER = 2;
    private int connectCommand_;
    private int groupNumber_;
    private ProductPeer initinfo_;
    private int loginCmd_;
    private int securityCode_;
    private int securityPass_;
    private int jaltafenType_;
    private SystemInfo sysinfo_;
    private String companyName_ = "";
    private String standByName_ = "";
    private String externalTcpIp_ = "";
    private String localTcpIp_ = "";
    private Internal.ProtobufList<String> connectManagerID_ = GeneratedMessageLite.emptyProtobufList();

    static {
        InitConfig defaultInstance = new InitConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InitConfig.class, defaultInstance);
    }

    private InitConfig() {
    }

    private void addAllConnectManagerID(Iterable<String> iterable) {
        ensureConnectManagerIDIsMutable();
        AbstractMessageLite.addAll(iterable, this.connectManagerID_);
    }

    private void addConnectManagerID(String str) {
        str.getClass();
        ensureConnectManagerIDIsMutable();
        this.connectManagerID_.add(str);
    }

    private void addConnectManagerIDBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureConnectManagerIDIsMutable();
        this.connectManagerID_.add(byteString.toStringUtf8());
    }

    private void clearCompanyName() {
        this.companyName_ = getDefaultInstance().getCompanyName();
    }

    private void clearConnectCommand() {
        this.connectCommand_ = 0;
    }

    private void clearConnectManagerID() {
        this.connectManagerID_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearExternalTcpIp() {
        this.externalTcpIp_ = getDefaultInstance().getExternalTcpIp();
    }

    private void clearGroupNumber() {
        this.groupNumber_ = 0;
    }

    private void clearInitinfo() {
        this.initinfo_ = null;
    }

    private void clearLocalTcpIp() {
        this.localTcpIp_ = getDefaultInstance().getLocalTcpIp();
    }

    private void clearLoginCmd() {
        this.loginCmd_ = 0;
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

    private void clearStandByName() {
        this.standByName_ = getDefaultInstance().getStandByName();
    }

    private void clearSysinfo() {
        this.sysinfo_ = null;
    }

    private void ensureConnectManagerIDIsMutable() {
        Internal.ProtobufList<String> list = this.connectManagerID_;
        if (!list.isModifiable()) {
            this.connectManagerID_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static InitConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeInitinfo(ProductPeer value) {
        value.getClass();
        ProductPeer value2 = this.initinfo_;
        if (value2 == null || value2 == ProductPeer.getDefaultInstance()) {
            this.initinfo_ = value;
            return;
        }
        ProductPeer.Builder builder = ProductPeer.newBuilder(this.initinfo_);
        builder.mergeFrom(value);
        this.initinfo_ = builder.buildPartial();
    }

    private void mergeSysinfo(SystemInfo value) {
        value.getClass();
        SystemInfo value2 = this.sysinfo_;


        if (value2 == null || value2 == SystemInfo.getDefaultInstance()) {
            this.sysinfo_ = value;
            return;
        }
        SystemInfo.Builder builder = SystemInfo.newBuilder(this.sysinfo_);
        builder.mergeFrom(value);
        this.sysinfo_ = builder.buildPartial();
    }

    public static InitConfig.Builder newBuilder() {

        return (InitConfig.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InitConfig.Builder newBuilder(InitConfig initConfig) {
        return DEFAULT_INSTANCE.createBuilder(initConfig);
    }

    public static InitConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InitConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InitConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InitConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InitConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InitConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InitConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InitConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InitConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InitConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InitConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InitConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<InitConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCompanyName(String str) {
        str.getClass();
        this.companyName_ = str;
    }

    private void setCompanyNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.companyName_ = byteString.toStringUtf8();
    }

    private void setConnectCommand(ConnectSettings.ConnectType connectType) {
        this.connectCommand_ = connectType.getNumber();
    }

    private void setConnectCommandValue(int i) {
        this.connectCommand_ = i;
    }

    private void setConnectManagerID(int index, String str) {
        str.getClass();
        ensureConnectManagerIDIsMutable();
        this.connectManagerID_.set(index, str);
    }

    private void setExternalTcpIp(String str) {
        str.getClass();
        this.externalTcpIp_ = str;
    }

    private void setExternalTcpIpBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.externalTcpIp_ = byteString.toStringUtf8();
    }

    private void setGroupNumber(int i) {
        this.groupNumber_ = i;
    }

    private void setInitinfo(ProductPeer productPeer) {


        productPeer.getClass();
        this.initinfo_ = productPeer;
    }

    private void setLocalTcpIp(String str) {
        str.getClass();
        this.localTcpIp_ = str;
    }

    private void setLocalTcpIpBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.localTcpIp_ = byteString.toStringUtf8();
    }

    private void setLoginCmd(LoginInfo.LoginCmd loginCmd) {
        this.loginCmd_ = loginCmd.getNumber();
    }

    private void setLoginCmdValue(int i) {
        this.loginCmd_ = i;
    }

    private void setSecurityCode(int i) {
        this.securityCode_ = i;
    }

    private void setSecurityPass(int i) {
        this.securityPass_ = i;
    }

    private void setJaltafenType(JaltafenType jaltafenType) {
        this.jaltafenType_ = jaltafenType.getNumber();
    }

    private void setJaltafenTypeValue(int i) {
        this.jaltafenType_ = i;
    }

    final void setStandByName(String str) {
        str.getClass();
        this.standByName_ = str;
    }

    private void setStandByNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.standByName_ = byteString.toStringUtf8();
    }

    private void setSysinfo(SystemInfo systemInfo) {
        systemInfo.getClass();
        this.sysinfo_ = systemInfo;
    }

    public String getCompanyName() {
        return this.companyName_;
    }

    public ByteString getCompanyNameBytes() {
        return ByteString.copyFromUtf8(this.companyName_);
    }

    public ConnectSettings.ConnectType getConnectCommand() {
        ConnectSettings.ConnectType forNumber = ConnectSettings.ConnectType.forNumber(this.connectCommand_);
        return forNumber == null ? ConnectSettings.ConnectType.UNRECOGNIZED : forNumber;
    }

    public int getConnectCommandValue() {
        return this.connectCommand_;
    }

    public String getConnectManagerID(int index) {
        return this.connectManagerID_.get(index);
    }

    public ByteString getConnectManagerIDBytes(int index) {
        return ByteString.copyFromUtf8(this.connectManagerID_.get(index));
    }

    public int getConnectManagerIDCount() {
        return this.connectManagerID_.size();
    }

    public List<String> getConnectManagerIDList() {

        return this.connectManagerID_;
    }

    public String getExternalTcpIp() {
        return this.externalTcpIp_;
    }

    public ByteString getExternalTcpIpBytes() {
        return ByteString.copyFromUtf8(this.externalTcpIp_);
    }

    public int getGroupNumber() {
        return this.groupNumber_;
    }

    public ProductPeer getInitinfo() {
        ProductPeer productPeer = this.initinfo_;
        return productPeer == null ? ProductPeer.getDefaultInstance() : productPeer;
    }

    public String getLocalTcpIp() {
        return this.localTcpIp_;
    }

    public ByteString getLocalTcpIpBytes() {
        return ByteString.copyFromUtf8(this.localTcpIp_);
    }

    public LoginInfo.LoginCmd getLoginCmd() {
        LoginInfo.LoginCmd forNumber = LoginInfo.LoginCmd.forNumber(this.loginCmd_);
        return forNumber == null ? LoginInfo.LoginCmd.UNRECOGNIZED : forNumber;
    }

    public int getLoginCmdValue() {
        return this.loginCmd_;
    }

    public int getSecurityCode() {
        return this.securityCode_;
    }

    public int getSecurityPass() {
        return this.securityPass_;
    }

    public JaltafenType getJaltafenType() {
        JaltafenType forNumber;
        switch (this.jaltafenType_) {
            case 0:
                forNumber = JaltafenType.Nothing;
                break;
            case 1:
                forNumber = JaltafenType.Client;
                break;
            case 2:
                forNumber = JaltafenType.Center;
                break;
            default:
                forNumber = null;
                break;
        }
        return forNumber == null ? JaltafenType.UNRECOGNIZED : forNumber;
    }

    public int getJaltafenTypeValue() {
        return this.jaltafenType_;
    }

    public String getStandByName() {
        return this.standByName_;
    }

    public ByteString getStandByNameBytes() {
        return ByteString.copyFromUtf8(this.standByName_);
    }

    public SystemInfo getSysinfo() {
        SystemInfo systemInfo = this.sysinfo_;
        return systemInfo == null ? SystemInfo.getDefaultInstance() : systemInfo;
    }

    public boolean hasInitinfo() {
        return this.initinfo_ != null;
    }

    public boolean hasSysinfo() {
        return this.sysinfo_ != null;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:

                return (byte) 1;
            case 1:
                return null;
            case 2:



                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\u000e\r\u0000\u0001\u0000\u0001\t\u0002\t\u0003\f\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\b\f\t\u0208\n\u0208\u000b\u0208\r\u021a\u000e\f", new Object[]{"initinfo_", "sysinfo_", "jaltafenType_", "companyName_", "groupNumber_", "securityCode_", "securityPass_", "loginCmd_", "standByName_", "externalTcpIp_", "localTcpIp_", "connectManagerID_", "connectCommand_"});
            case 3:
                return new InitConfig();
            case 4:
                return new InitConfig.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<InitConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (InitConfig.class) {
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

    public enum JaltafenType implements Internal.EnumLite {
        Nothing(0),
        Client(1),
        Center(2),

        UNRECOGNIZED(-1);

        public final int value;

        JaltafenType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InitConfig, InitConfig.Builder> implements InitConfigOrBuilder {
        public Builder() {
            super(InitConfig.DEFAULT_INSTANCE);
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

        public final Builder setStandByName(String value) {
            copyOnWrite();
            instance.setStandByName(value);
            return this;
        }

        public final Builder setInitinfo(ProductPeer value) {
            copyOnWrite();
            instance.setInitinfo(value);
            return this;
        }

        public final Builder setSysinfo(SystemInfo value) {
            copyOnWrite();
            instance.setSysinfo(value);
            return this;
        }

        public final Builder setLoginCmd(LoginInfo.LoginCmd value) {
            copyOnWrite();
            instance.setLoginCmd(value);
            return this;
        }

        public final Builder setGroupNumber(int value) {
            copyOnWrite();
            instance.setGroupNumber(value);
            return this;
        }

        public final Builder setExternalTcpIp(String value) {
            copyOnWrite();
            instance.setExternalTcpIp(value);
            return this;
        }

        public final Builder setLocalTcpIp(String value) {
            copyOnWrite();
            instance.setLocalTcpIp(value);
            return this;
        }

        public final Builder addConnectManagerID(String value) {
            copyOnWrite();
            instance.addConnectManagerID(value);
            return this;
        }

        public final Builder setConnectCommand(ConnectSettings.ConnectType value) {
            copyOnWrite();
            instance.setConnectCommand(value);
            return this;
        }
    }
}
