package kr.jaltafen.seetrolview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements MessageLiteOrBuilder {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    public static final int LISTS_FIELD_NUMBER = 1;
    private static volatile Parser<ItemList> PARSER;
    private Internal.ProtobufList<InitConfig> lists_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ItemList.DEFAULT_INSTANCE);
        }

        public final Builder addLists(InitConfig value) {
            copyOnWrite();
            instance.addLists(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    private ItemList() {
    }

    private void addAllLists(Iterable<? extends InitConfig> values) {
        ensureListsIsMutable();
        AbstractMessageLite.addAll(values, this.lists_);
    }

    private void addLists(int index, InitConfig value) {
        value.getClass();
        ensureListsIsMutable();
        this.lists_.add(index, value);
    }

    private void addLists(InitConfig value) {
        value.getClass();
        ensureListsIsMutable();
        this.lists_.add(value);
    }

    private void clearLists() {
        this.lists_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureListsIsMutable() {
        Internal.ProtobufList<InitConfig> tmp = this.lists_;
        if (!tmp.isModifiable()) {
            this.lists_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ItemList itemList) {
        return DEFAULT_INSTANCE.createBuilder(itemList);
    }

    public static ItemList parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList parseFrom(com.google.protobuf.CodedInputStream data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList parseFrom(com.google.protobuf.CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemList parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ItemList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeLists(int index) {
        ensureListsIsMutable();
        this.lists_.remove(index);
    }

    private void setLists(int index, InitConfig value) {
        value.getClass();
        ensureListsIsMutable();
        this.lists_.set(index, value);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"lists_", InitConfig.class});
            case 3:
                return new ItemList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ItemList> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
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

    public InitConfig getLists(int index) {
        return this.lists_.get(index);
    }

    public int getListsCount() {
        return this.lists_.size();
    }

    public List<InitConfig> getListsList() {
        return this.lists_;
    }

    public InitConfigOrBuilder getListsOrBuilder(int index) {
        return this.lists_.get(index);
    }

    public List<? extends InitConfigOrBuilder> getListsOrBuilderList() {
        return this.lists_;
    }
}
