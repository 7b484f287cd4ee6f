/*
 * Empty interface that both IoChannel and its Builder implement; it adds nothing to
 * MessageLiteOrBuilder.
 */
package kr.jaltafen.seetrolview;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IoChannelOrBuilder extends
        MessageLiteOrBuilder {
}
