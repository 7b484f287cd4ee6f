package kr.jaltafen.seetrolview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LoginInfo extends GeneratedMessageLite<kr.jaltafen.seetrolview.LoginInfo, kr.jaltafen.seetrolview.LoginInfo.LoginInfoBuilder> implements MessageLiteOrBuilder {
    public static final int COMPANYNAME_FIELD_NUMBER = 4;
    private static final kr.jaltafen.seetrolview.LoginInfo DEFAULT_INSTANCE;
    public static final int GROUPNUMBER_FIELD_NUMBER = 5;
    public static final int LOCAL_IP_FIELD_NUMBER = 8;
    public static final int LOGINCMD_FIELD_NUMBER = 1;
    public static final int MANAGER_ID_FIELD_NUMBER = 2;
    public static final int MANAGER_PASSWORD_FIELD_NUMBER = 3;
    public static final int OVER_LOGIN_FIELD_NUMBER = 6;
    private static volatile Parser<kr.jaltafen.seetrolview.LoginInfo> PARSER = null;
    public static final int STANDBYNAME_FIELD_NUMBER = 7;
    private String companyName_;
    private int groupNumber_;
    private String localIP_;
    private int loginCmd_;
    private String managerID_;
    private String managerPassword_;
    private boolean overLogin_;
    private String standByName_;

    public enum LoginCmd implements Internal.EnumLite {
        Normal(0),
        Standby(1),
        Reconnect(2),
        Offline(3),
        UNRECOGNIZED(-1);
        
        public final int number;

        private LoginCmd(int number2) {
            this.number = number2;
        }

        public static LoginCmd forNumber(int value) {
            if (value == 0) {
                return Normal;
            }
            if (value == 1) {
                return Standby;
            }
            if (value == 2) {
                return Reconnect;
            }
            if (value != 3) {
                return null;
            }
            return Offline;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    private LoginInfo() {
        String str = "";
        this.managerID_ = str;
        this.managerPassword_ = str;
        this.companyName_ = str;
        this.standByName_ = str;
        this.localIP_ = str;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Field layout used by the lite runtime, in the order of the names below
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0007\u0007\u0208\b\u0208", new Object[]{"loginCmd_", "managerID_", "managerPassword_", "companyName_", "groupNumber_", "overLogin_", "standByName_", "localIP_"});
            case 3:
                return new kr.jaltafen.seetrolview.LoginInfo();
            case 4:
                return new kr.jaltafen.seetrolview.LoginInfo.LoginInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<kr.jaltafen.seetrolview.LoginInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (kr.jaltafen.seetrolview.LoginInfo.class) {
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

    private void clearCompanyName() {
        this.companyName_ = getDefaultInstance().getCompanyName();
    }

    private void clearGroupNumber() {
        this.groupNumber_ = 0;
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

    private void clearManagerPassword() {
        this.managerPassword_ = getDefaultInstance().getManagerPassword();
    }

    private void clearOverLogin() {
        this.overLogin_ = false;
    }

    private void clearStandByName() {
        this.standByName_ = getDefaultInstance().getStandByName();
    }

    public static kr.jaltafen.seetrolview.LoginInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static kr.jaltafen.seetrolview.LoginInfo.LoginInfoBuilder newBuilder() {
        return (kr.jaltafen.seetrolview.LoginInfo.LoginInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static kr.jaltafen.seetrolview.LoginInfo.LoginInfoBuilder newBuilder(kr.jaltafen.seetrolview.LoginInfo orig) {
        return DEFAULT_INSTANCE.createBuilder(orig);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static kr.jaltafen.seetrolview.LoginInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<kr.jaltafen.seetrolview.LoginInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    final void setCompanyName(String value) {
        value.getClass();
        this.companyName_ = value;
    }

    private void setCompanyNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.companyName_ = value.toStringUtf8();
    }

    final void setGroupNumber(int value) {
        this.groupNumber_ = value;
    }

    final void setLocalIP(String value) {
        value.getClass();
        this.localIP_ = value;
    }

    private void setLocalIPBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.localIP_ = value.toStringUtf8();
    }

    final void setLoginCmd(kr.jaltafen.seetrolview.LoginInfo.LoginCmd value) {
        this.loginCmd_ = value.getNumber();
    }

    private void setLoginCmdValue(int value) {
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

    final void setManagerPassword(String value) {
        value.getClass();
        this.managerPassword_ = value;
    }

    private void setManagerPasswordBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.managerPassword_ = value.toStringUtf8();
    }

    final void setOverLogin(boolean value) {
        this.overLogin_ = value;
    }

    final void setStandByName(String value) {
        value.getClass();
        this.standByName_ = value;
    }

    private void setStandByNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.standByName_ = value.toStringUtf8();
    }

    public String getCompanyName() {
        return this.companyName_;
    }

    public ByteString getCompanyNameBytes() {
        return ByteString.copyFromUtf8(this.companyName_);
    }

    public int getGroupNumber() {
        return this.groupNumber_;
    }

    public String getLocalIP() {
        return this.localIP_;
    }

    public ByteString getLocalIPBytes() {
        return ByteString.copyFromUtf8(this.localIP_);
    }

    public kr.jaltafen.seetrolview.LoginInfo.LoginCmd getLoginCmd() {
        kr.jaltafen.seetrolview.LoginInfo.LoginCmd result = kr.jaltafen.seetrolview.LoginInfo.LoginCmd.forNumber(this.loginCmd_);
        return result == null ? kr.jaltafen.seetrolview.LoginInfo.LoginCmd.UNRECOGNIZED : result;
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

    public String getManagerPassword() {
        return this.managerPassword_;
    }

    public ByteString getManagerPasswordBytes() {
        return ByteString.copyFromUtf8(this.managerPassword_);
    }

    public boolean getOverLogin() {
        return this.overLogin_;
    }

    public String getStandByName() {
        return this.standByName_;
    }

    public ByteString getStandByNameBytes() {
        return ByteString.copyFromUtf8(this.standByName_);
    }

    static {
        kr.jaltafen.seetrolview.LoginInfo defaultInstance = new kr.jaltafen.seetrolview.LoginInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(kr.jaltafen.seetrolview.LoginInfo.class, defaultInstance);
    }

    public static final class LoginInfoBuilder extends GeneratedMessageLite.Builder<kr.jaltafen.seetrolview.LoginInfo, LoginInfoBuilder> implements MessageLiteOrBuilder {
        public LoginInfoBuilder() {
            super(kr.jaltafen.seetrolview.LoginInfo.DEFAULT_INSTANCE);
        }

        public final LoginInfoBuilder setCompanyName(String value) {
            copyOnWrite();
            instance.setCompanyName(value);
            return this;
        }

        public final LoginInfoBuilder setLoginCmd(kr.jaltafen.seetrolview.LoginInfo.LoginCmd value) {
            copyOnWrite();
            instance.setLoginCmd(value);
            return this;
        }

        public final LoginInfoBuilder setOverLogin(boolean value) {
            copyOnWrite();
            instance.setOverLogin(value);
            return this;
        }

        public final LoginInfoBuilder setGroupNumber(int value) {
            copyOnWrite();
            instance.setGroupNumber(value);
            return this;
        }

        public final LoginInfoBuilder setLocalIP(String value) {
            copyOnWrite();
            instance.setLocalIP(value);
            return this;
        }

        public final LoginInfoBuilder setManagerID(String value) {
            copyOnWrite();
            instance.setManagerID(value);
            return this;
        }

        public final LoginInfoBuilder setManagerPassword(String value) {
            copyOnWrite();
            instance.setManagerPassword(value);
            return this;
        }

        public final LoginInfoBuilder setStandByName(String value) {
            copyOnWrite();
            instance.setStandByName(value);
            return this;
        }
    }
}
