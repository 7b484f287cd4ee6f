package kr.jaltafen.seetrolview;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LoginResponse extends
        GeneratedMessageLite<LoginResponse, LoginResponse.Builder> implements
        MessageLiteOrBuilder {
    private LoginResponse() {
        endDate_ = "";
        serverVer_ = "";
    }

    public enum LoginResult
            implements Internal.EnumLite {
        Ack(0),
        UsedAccount(1),
        validAccount(2),
        InvalidAccount(3),
        FullConnectedAccount(4),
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

        public static LoginResult forNumber(int value) {
            switch (value) {
                case 0:
                    return Ack;
                case 1:
                    return UsedAccount;
                case 2:
                    return validAccount;
                case 3:
                    return InvalidAccount;
                case 4:
                    return FullConnectedAccount;
                default:
                    return null;
            }
        }

        private LoginResult(int value) {
            this.value = value;
        }

        public final int value;
    }

    public static final int CMD_FIELD_NUMBER = 1;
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
    public LoginResult getCmd() {
        LoginResult result = LoginResult.forNumber(cmd_);
        return result == null ? LoginResult.UNRECOGNIZED : result;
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
    private void setCmd(LoginResult value) {
        cmd_ = value.getNumber();
    }

    private void clearCmd() {
        cmd_ = 0;
    }

    public static final int END_DATE_FIELD_NUMBER = 2;
    private String endDate_;

    /**
     * @return The endDate.
     */
    public String getEndDate() {
        return endDate_;
    }

    /**
     * @return The bytes for endDate.
     */
    public com.google.protobuf.ByteString
    getEndDateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(endDate_);
    }

    /**
     * @param value The endDate to set.
     */
    private void setEndDate(
            String value) {
        value.getClass();
        endDate_ = value;
    }

    private void clearEndDate() {

        endDate_ = getDefaultInstance().getEndDate();
    }

    /**
     * @param value The bytes for endDate to set.
     */
    private void setEndDateBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        endDate_ = value.toStringUtf8();
    }

    public static final int SECURITYCODE_FIELD_NUMBER = 3;
    private int securityCode_;

    /**
     * @return The securityCode.
     */
    public int getSecurityCode() {
        return securityCode_;
    }

    /**
     * @param value The securityCode to set.
     */
    private void setSecurityCode(int value) {

        securityCode_ = value;
    }

    private void clearSecurityCode() {

        securityCode_ = 0;
    }

    public static final int SECURITYPASS_FIELD_NUMBER = 4;
    private int securityPass_;

    /**
     * @return The securityPass.
     */
    public int getSecurityPass() {
        return securityPass_;
    }

    /**
     * @param value The securityPass to set.
     */
    private void setSecurityPass(int value) {

        securityPass_ = value;
    }

    private void clearSecurityPass() {

        securityPass_ = 0;
    }

    public static final int GROUPNUMBER_FIELD_NUMBER = 5;
    private int groupNumber_;

    /**
     * @return The groupNumber.
     */
    public int getGroupNumber() {
        return groupNumber_;
    }

    /**
     * @param value The groupNumber to set.
     */
    private void setGroupNumber(int value) {

        groupNumber_ = value;
    }

    private void clearGroupNumber() {

        groupNumber_ = 0;
    }

    public static final int ISSUPERUSER_FIELD_NUMBER = 6;
    private boolean isSuperUser_;

    /**
     * @return The isSuperUser.
     */
    public boolean getIsSuperUser() {
        return isSuperUser_;
    }

    /**
     * @param value The isSuperUser to set.
     */
    private void setIsSuperUser(boolean value) {

        isSuperUser_ = value;
    }

    private void clearIsSuperUser() {

        isSuperUser_ = false;
    }

    public static final int SERVER_VER_FIELD_NUMBER = 7;
    private String serverVer_;

    /**
     * @return The serverVer.
     */
    public String getServerVer() {
        return serverVer_;
    }

    /**
     * @return The bytes for serverVer.
     */
    public com.google.protobuf.ByteString
    getServerVerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(serverVer_);
    }

    /**
     * @param value The serverVer to set.
     */
    private void setServerVer(
            String value) {
        value.getClass();
        serverVer_ = value;
    }

    private void clearServerVer() {

        serverVer_ = getDefaultInstance().getServerVer();
    }

    /**
     * @param value The bytes for serverVer to set.
     */
    private void setServerVerBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        serverVer_ = value.toStringUtf8();
    }

    public static final int STANDBYCNT_FIELD_NUMBER = 8;
    private int standByCnt_;

    /**
     * @return The standByCnt.
     */
    public int getStandByCnt() {
        return standByCnt_;
    }

    /**
     * @param value The standByCnt to set.
     */
    private void setStandByCnt(int value) {

        standByCnt_ = value;
    }

    private void clearStandByCnt() {

        standByCnt_ = 0;
    }

    public static final int ISDISABLEFILETRANSFER_FIELD_NUMBER = 9;
    private boolean isDisableFileTransfer_;

    /**
     * @return The isDisableFileTransfer.
     */
    public boolean getIsDisableFileTransfer() {
        return isDisableFileTransfer_;
    }

    /**
     * @param value The isDisableFileTransfer to set.
     */
    private void setIsDisableFileTransfer(boolean value) {

        isDisableFileTransfer_ = value;
    }

    private void clearIsDisableFileTransfer() {

        isDisableFileTransfer_ = false;
    }

    public static final int ISDISABLELOGDELETE_FIELD_NUMBER = 10;
    private boolean isDisableLogDelete_;

    /**
     * @return The isDisableLogDelete.
     */
    public boolean getIsDisableLogDelete() {
        return isDisableLogDelete_;
    }

    /**
     * @param value The isDisableLogDelete to set.
     */
    private void setIsDisableLogDelete(boolean value) {

        isDisableLogDelete_ = value;
    }

    private void clearIsDisableLogDelete() {

        isDisableLogDelete_ = false;
    }

    public static final int ISDISABLESERVERMANAGEMENT_FIELD_NUMBER = 11;
    private boolean isDisableServerManagement_;

    /**
     * @return The isDisableServerManagement.
     */
    public boolean getIsDisableServerManagement() {
        return isDisableServerManagement_;
    }

    /**
     * @param value The isDisableServerManagement to set.
     */
    private void setIsDisableServerManagement(boolean value) {

        isDisableServerManagement_ = value;
    }

    private void clearIsDisableServerManagement() {

        isDisableServerManagement_ = false;
    }

    public static final int ISTEMPIDLOGIN_FIELD_NUMBER = 12;
    private boolean isTempIDLogin_;

    /**
     * @return The isTempIDLogin.
     */
    public boolean getIsTempIDLogin() {
        return isTempIDLogin_;
    }

    /**
     * @param value The isTempIDLogin to set.
     */
    private void setIsTempIDLogin(boolean value) {

        isTempIDLogin_ = value;
    }

    private void clearIsTempIDLogin() {

        isTempIDLogin_ = false;
    }

    public static LoginResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LoginResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LoginResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static LoginResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginResponse parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LoginResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginResponse parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static LoginResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LoginResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LoginResponse, LoginResponse.Builder> implements
            MessageLiteOrBuilder {
        // Construct using LoginResponse.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setCmdValue(int value) {
            copyOnWrite();
            instance.setCmdValue(value);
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

        public final Builder setGroupNumber(int value) {
            copyOnWrite();
            instance.setGroupNumber(value);
            return this;
        }

        public final Builder setIsSuperUser(boolean value) {
            copyOnWrite();
            instance.setIsSuperUser(value);
            return this;
        }

        public final Builder setServerVer(String value) {
            copyOnWrite();
            instance.setServerVer(value);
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
                return new LoginResponse();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                Object[] objects = new Object[]{
                        "cmd_",
                        "endDate_",
                        "securityCode_",
                        "securityPass_",
                        "groupNumber_",
                        "isSuperUser_",
                        "serverVer_",
                        "standByCnt_",
                        "isDisableFileTransfer_",
                        "isDisableLogDelete_",
                        "isDisableServerManagement_",
                        "isTempIDLogin_",
                };
                String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\f" +
                                "\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0007\u0007\u0208\b\u0004\t\u0007\n\u0007\u000b\u0007\f\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<LoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<LoginResponse>(DEFAULT_INSTANCE);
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


    private static final LoginResponse DEFAULT_INSTANCE;

    static {
        LoginResponse defaultInstance = new LoginResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LoginResponse.class, defaultInstance);
    }

    public static LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LoginResponse> PARSER;

    public static Parser<LoginResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
