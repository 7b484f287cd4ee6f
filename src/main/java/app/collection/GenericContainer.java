package app.collection;

import java.util.HashMap;

/**
 * Key-value store kept by BaseLifecycleActivity for extra data attached to the activity.
 */
public class GenericContainer<K, V> extends HashMap<K, V> {
}
