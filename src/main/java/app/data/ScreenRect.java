package app.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ScreenRect extends GeneratedMessageLite<ScreenRect, ScreenRect.ScreenRectBuilder> implements ScreenRectOrBuilder {

	public static final int X_FIELD_NUMBER = 1;

	public static final int Y_FIELD_NUMBER = 2;

	public static final int WIDTH_FIELD_NUMBER = 3;

	public static final int HEIGHT_FIELD_NUMBER = 4;

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2: {
				Object[] fields = new Object[]{"x_", "y_", "width_", "height_"};
				return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004", fields);
			}
			case 3:
				return new ScreenRect();
			case 4:
				return new ScreenRectBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser<ScreenRect> parser = PARSER;
				if (parser == null)
					synchronized (ScreenRect.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<ScreenRect>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				return parser;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final ScreenRect DEFAULT_INSTANCE;

	private int x_;

	private int y_;

	private int width_;
	private int height_;

	private ScreenRect() {
	}

	private void clearHeight() {
		this.height_ = 0;
	}

	private void clearWidth() {
		this.width_ = 0;
	}

	private void clearX() {
		this.x_ = 0;
	}

	private void clearY() {
		this.y_ = 0;
	}

	public static ScreenRect getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ScreenRectBuilder newBuilder() {
		return (ScreenRectBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static ScreenRectBuilder newBuilder(ScreenRect prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static ScreenRect parseDelimitedFrom(InputStream input) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ScreenRect parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ScreenRect parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ScreenRect parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ScreenRect parseFrom(CodedInputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ScreenRect parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ScreenRect parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ScreenRect parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ScreenRect parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ScreenRect parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ScreenRect parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ScreenRect parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser<ScreenRect> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setHeight(int value) {
		this.height_ = value;
	}

	private void setWidth(int value) {
		this.width_ = value;
	}

	private void setX(int value) {
		this.x_ = value;
	}

	private void setY(int value) {
		this.y_ = value;
	}

	public int getHeight() {
		return this.height_;
	}

	public int getWidth() {
		return this.width_;
	}

	public int getX() {
		return this.x_;
	}

	public int getY() {
		return this.y_;
	}

	private static volatile Parser<ScreenRect> PARSER;

	static {
		DEFAULT_INSTANCE = new ScreenRect();
		GeneratedMessageLite.registerDefaultInstance(ScreenRect.class, DEFAULT_INSTANCE);
	}

	public static final class ScreenRectBuilder extends GeneratedMessageLite.Builder<ScreenRect, ScreenRectBuilder> implements ScreenRectOrBuilder {
		public ScreenRectBuilder() {
			super(ScreenRect.DEFAULT_INSTANCE);
		}
	}

}
