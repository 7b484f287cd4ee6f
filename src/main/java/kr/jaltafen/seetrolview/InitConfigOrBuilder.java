/*
 * Shared type that InitConfig and its Builder both implement, adding no methods of its own.
 */
package kr.jaltafen.seetrolview;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InitConfigOrBuilder extends MessageLiteOrBuilder {
}
