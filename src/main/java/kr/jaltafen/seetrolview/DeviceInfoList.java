package kr.jaltafen.seetrolview;

import app.data.ViewerMessage;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class DeviceInfoList extends
        GeneratedMessageLite<DeviceInfoList, DeviceInfoList.Builder> implements
        MessageLiteOrBuilder {
    private DeviceInfoList() {
        lists_ = emptyProtobufList();
    }

    public static final int LISTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DeviceInfo> lists_;
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    public List<DeviceInfo> getListsList() {
        return lists_;
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    public List<? extends ViewerMessage>
    getListsOrBuilderList() {
        return lists_;
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    public int getListsCount() {
        return lists_.size();
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    public DeviceInfo getLists(int index) {
        return lists_.get(index);
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    public ViewerMessage getListsOrBuilder(
            int index) {
        return lists_.get(index);
    }
    private void ensureListsIsMutable() {
        Internal.ProtobufList<DeviceInfo> tmp = lists_;
        if (!tmp.isModifiable()) {
            lists_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    private void setLists(
            int index, DeviceInfo value) {
        value.getClass();
        ensureListsIsMutable();
        lists_.set(index, value);
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    private void addLists(DeviceInfo value) {
        value.getClass();
        ensureListsIsMutable();
        lists_.add(value);
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    private void addLists(
            int index, DeviceInfo value) {
        value.getClass();
        ensureListsIsMutable();
        lists_.add(index, value);
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    private void addAllLists(
            Iterable<? extends DeviceInfo> values) {
        ensureListsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, lists_);
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    private void clearLists() {
        lists_ = emptyProtobufList();
    }
    /**
     * <code>repeated DeviceInfo lists = 1;</code>
     */
    private void removeLists(
            int index) {
        ensureListsIsMutable();
        lists_.remove(index);
    }

    public static DeviceInfoList parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoList parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
             {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException
            {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
             {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException
             {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeviceInfoList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
             {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfoList parseFrom(java.io.InputStream input)
            throws java.io.IOException
             {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
             {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfoList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException
             {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
             {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfoList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException
             {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeviceInfoList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
             {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInfoList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceInfoList, Builder> implements
            MessageLiteOrBuilder {
        // Construct using kr.jaltafen.seetrolview.DeviceInfoList.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder addLists(DeviceInfo value) {
            copyOnWrite();
            instance.addLists(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceInfoList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lists_",
                        DeviceInfo.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfoList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeviceInfoList>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DeviceInfoList DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new DeviceInfoList();
        GeneratedMessageLite.registerDefaultInstance(
                DeviceInfoList.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceInfoList> PARSER;

    public static Parser<DeviceInfoList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
