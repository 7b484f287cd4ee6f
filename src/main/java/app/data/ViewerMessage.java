package app.data;

import com.google.protobuf.d1;

/**
 * Adds no members of its own to d1.
 */
public interface ViewerMessage extends d1 {
}
