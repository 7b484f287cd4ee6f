package app.data;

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
import java.util.List;

public final class MonitorInfo extends GeneratedMessageLite<MonitorInfo, MonitorInfo.MonitorInfoBuilder> implements MessageLiteOrBuilder {

	public static final int LIST_FIELD_NUMBER = 1;

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2: {
				Object[] fields = new Object[]{"list_", ScreenRect.class};
				return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", fields);
			}
			case 3:
				return new MonitorInfo();
			case 4:
				return new MonitorInfoBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser<MonitorInfo> parser = PARSER;
				if (parser == null)
					synchronized (MonitorInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<MonitorInfo>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				return parser;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final MonitorInfo DEFAULT_INSTANCE;

	private Internal.ProtobufList<ScreenRect> list_ = emptyProtobufList();

	private MonitorInfo() {
	}

	private void addAllList(Iterable<? extends ScreenRect> values) {
		ensureListIsMutable();
		AbstractMessageLite.addAll(values, this.list_);
	}

	private void addList(int index, ScreenRect value) {
		value.getClass();
		ensureListIsMutable();
		this.list_.add(index, value);
	}

	private void addList(ScreenRect value) {
		value.getClass();
		ensureListIsMutable();
		this.list_.add(value);
	}

	private void clearList() {
		this.list_ = emptyProtobufList();
	}

	private void ensureListIsMutable() {
		Internal.ProtobufList<ScreenRect> tmp = this.list_;
		if (!tmp.isModifiable())
			this.list_ = GeneratedMessageLite.mutableCopy(tmp);
	}

	public static MonitorInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static MonitorInfoBuilder newBuilder() {
		return (MonitorInfoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static MonitorInfoBuilder newBuilder(MonitorInfo prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static MonitorInfo parseDelimitedFrom(InputStream input) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static MonitorInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static MonitorInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static MonitorInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static MonitorInfo parseFrom(CodedInputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static MonitorInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static MonitorInfo parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static MonitorInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static MonitorInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static MonitorInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static MonitorInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static MonitorInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser<MonitorInfo> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void removeList(int index) {
		ensureListIsMutable();
		this.list_.remove(index);
	}

	private void setList(int index, ScreenRect value) {
		value.getClass();
		ensureListIsMutable();
		this.list_.set(index, value);
	}

	public ScreenRect getList(int index) {
		return this.list_.get(index);
	}

	public int getListCount() {
		return this.list_.size();
	}

	public List<ScreenRect> getListList() {
		return this.list_;
	}

	public ScreenRectOrBuilder getListOrBuilder(int index) {
		return (ScreenRectOrBuilder) this.list_.get(index);
	}

	public List<? extends ScreenRectOrBuilder> getListOrBuilderList() {
		return this.list_;
	}

	private static volatile Parser<MonitorInfo> PARSER;

	static {
		DEFAULT_INSTANCE = new MonitorInfo();
		GeneratedMessageLite.registerDefaultInstance(MonitorInfo.class, DEFAULT_INSTANCE);
	}

	public static final class MonitorInfoBuilder extends GeneratedMessageLite.Builder<MonitorInfo, MonitorInfoBuilder> implements MessageLiteOrBuilder {
		public MonitorInfoBuilder() {
			super(MonitorInfo.DEFAULT_INSTANCE);
		}
	}

}
