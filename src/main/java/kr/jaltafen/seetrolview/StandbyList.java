package kr.jaltafen.seetrolview;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 장치(송출기)의 리스트 (list) 정보 데이터
 */
public final class StandbyList extends
        GeneratedMessageLite<StandbyList, StandbyList.StandbyListBuilder> implements MessageLiteOrBuilder {
    private StandbyList() {
        standByName_ = "";
        list_ = emptyProtobufList();
    }

    public static final int STANDBYNAME_FIELD_NUMBER = 1;
    private String standByName_;

    /**
     * <pre>
     *장치(송출기) 이름
     * </pre>
     *
     * <code>string standByName = 1;</code>
     * @return The standByName.
     */
    public String getStandByName() {
        return standByName_;
    }
    /**
     * <pre>
     *장치(송출기) 이름
     * </pre>
     *
     * <code>string standByName = 1;</code>
     * @return The bytes for standByName.
     */
    public com.google.protobuf.ByteString
    getStandByNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(standByName_);
    }
    /**
     * <pre>
     *장치(송출기) 이름
     * </pre>
     *
     * <code>string standByName = 1;</code>
     * @param value The standByName to set.
     */
    private void setStandByName(
            String value) {
        value.getClass();

        standByName_ = value;
    }
    /**
     * <pre>
     *장치(송출기) 이름
     * </pre>
     *
     * <code>string standByName = 1;</code>
     */
    private void clearStandByName() {

        standByName_ = getDefaultInstance().getStandByName();
    }
    /**
     * <pre>
     *장치(송출기) 이름
     * </pre>
     *
     * <code>string standByName = 1;</code>
     * @param value The bytes for standByName to set.
     */
    private void setStandByNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        standByName_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<IoChannel> list_;
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    public List<IoChannel> getListList() {
        return list_;
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    public List<? extends IoChannelOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    public int getListCount() {
        return list_.size();
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    public IoChannel getList(int index) {
        return list_.get(index);
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    public IoChannelOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    private void ensureListIsMutable() {
        Internal.ProtobufList<IoChannel> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    private void setList(
            int index,
            IoChannel value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    private void addList(IoChannel value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    private void addList(
            int index, IoChannel value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    private void addAllList(
            Iterable<? extends IoChannel> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    private void clearList() {
        list_ = emptyProtobufList();
    }
    /**
     * <pre>
     *장치(송출기)의 채널 정보 리스트
     * </pre>
     *
     * <code>repeated .IoChannel list = 2;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static StandbyList parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StandbyList parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StandbyList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StandbyList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StandbyList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StandbyList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StandbyList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StandbyList parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StandbyList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StandbyList parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StandbyList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StandbyList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StandbyListBuilder newBuilder() {
        return (StandbyListBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static StandbyListBuilder newBuilder(StandbyList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *장치(송출기) 정보 리스트
     * </pre>
     */
    public static final class StandbyListBuilder extends
            GeneratedMessageLite.Builder<
                    StandbyList, StandbyListBuilder> implements
            MessageLiteOrBuilder {
        public StandbyListBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final StandbyListBuilder addList(IoChannel value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StandbyList();
            }
            case NEW_BUILDER: {
                return new StandbyListBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "standByName_",
                        "list_",
                        IoChannel.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<StandbyList> parser = PARSER;
                if (parser == null) {
                    synchronized (StandbyList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<StandbyList>(
                                            DEFAULT_INSTANCE);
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


    private static final StandbyList DEFAULT_INSTANCE;
    static {
        StandbyList defaultInstance = new StandbyList();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                StandbyList.class, defaultInstance);
    }

    public static StandbyList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StandbyList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile com.google.protobuf.Parser<StandbyList> PARSER;

}
