/*
 * Marker type for ScreenRect and its builder that declares no methods.
 */
package app.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ScreenRectOrBuilder extends MessageLiteOrBuilder {
}
