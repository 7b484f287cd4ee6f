package app.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members of its own to MessageLiteOrBuilder.
 */
public interface ViewerMessage extends MessageLiteOrBuilder {
}
