package app.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClientHello extends GeneratedMessageLite<ClientHello, ClientHello.ClientHelloBuilder> implements MessageLiteOrBuilder {

	public static final int CRYPTKEY_FIELD_NUMBER = 1;

	public static final int VERSION_FIELD_NUMBER = 2;

	public static final int MON_INFO_FIELD_NUMBER = 3;

	public static final int PEERTYPE_FIELD_NUMBER = 4;

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2: {
				Object[] fields = new Object[]{"cryptKey_", "version_", "monInfo_", "peerType_"};
				return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\n\u0002\u0208\u0003\t\u0004\f", fields);
			}
			case 3:
				return new ClientHello();
			case 4:
				return new ClientHelloBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser<ClientHello> parser = PARSER;
				if (parser == null)
					synchronized (ClientHello.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<ClientHello>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				return parser;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final ClientHello DEFAULT_INSTANCE;

	private ByteString cryptKey_;

	private String version_;

	private MonitorInfo monInfo_;
	private int peerType_;

	private ClientHello() {
		this.cryptKey_ = ByteString.EMPTY;
		this.version_ = "";
	}

	private void clearCryptKey() {
		this.cryptKey_ = getDefaultInstance().getCryptKey();
	}

	private void clearMonInfo() {
		this.monInfo_ = null;
	}

	private void clearPeerType() {
		this.peerType_ = 0;
	}

	private void clearVersion() {
		this.version_ = getDefaultInstance().getVersion();
	}

	public static ClientHello getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void mergeMonInfo(MonitorInfo value) {
		value.getClass();
		MonitorInfo currentVal = this.monInfo_;
		if (currentVal != null && currentVal != MonitorInfo.getDefaultInstance())
			value = MonitorInfo.newBuilder(this.monInfo_).mergeFrom(value).buildPartial();
		this.monInfo_ = value;
	}

	public static ClientHelloBuilder newBuilder() {
		return (ClientHelloBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static ClientHelloBuilder newBuilder(ClientHello prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static ClientHello parseDelimitedFrom(InputStream input) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ClientHello parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ClientHello parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ClientHello parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ClientHello parseFrom(CodedInputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ClientHello parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ClientHello parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ClientHello parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ClientHello parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ClientHello parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ClientHello parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ClientHello parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser<ClientHello> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setCryptKey(ByteString value) {
		value.getClass();
		this.cryptKey_ = value;
	}

	private void setMonInfo(MonitorInfo value) {
		value.getClass();
		this.monInfo_ = value;
	}

	private void setPeerType(PeerType value) {
		this.peerType_ = value.getNumber();
	}

	private void setPeerTypeValue(int value) {
		this.peerType_ = value;
	}

	private void setVersion(String value) {
		value.getClass();
		this.version_ = value;
	}

	private void setVersionBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.version_ = value.toStringUtf8();
	}

	public ByteString getCryptKey() {
		return this.cryptKey_;
	}

	public MonitorInfo getMonInfo() {
		MonitorInfo currentVal = this.monInfo_;
		return (currentVal == null) ? MonitorInfo.getDefaultInstance() : currentVal;
	}

	public PeerType getPeerType() {
		PeerType result = PeerType.forNumber(this.peerType_);
		return (result == null) ? PeerType.UNRECOGNIZED : result;
	}

	public int getPeerTypeValue() {
		return this.peerType_;
	}

	public String getVersion() {
		return this.version_;
	}

	public ByteString getVersionBytes() {
		return ByteString.copyFromUtf8(this.version_);
	}

	public boolean hasMonInfo() {
		return (this.monInfo_ != null);
	}

	private static volatile Parser<ClientHello> PARSER;

	static {
		DEFAULT_INSTANCE = new ClientHello();
		GeneratedMessageLite.registerDefaultInstance(ClientHello.class, DEFAULT_INSTANCE);
	}

	public static final class ClientHelloBuilder extends GeneratedMessageLite.Builder<ClientHello, ClientHelloBuilder> implements MessageLiteOrBuilder {
		public ClientHelloBuilder() {
			super(ClientHello.DEFAULT_INSTANCE);
		}
	}

}
