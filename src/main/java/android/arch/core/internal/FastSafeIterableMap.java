package android.arch.core.internal;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

/**
 * Safe hash map implementation that supports removal of elements while iterating.
 * Support for iterating over newly added elements is not guaranteed.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {

    /**
     * Index from key to the linked entry of the base map, so get() is a hash lookup; putIfAbsent
     * and remove keep both structures in step.
     */
    private HashMap<K, Entry<K, V>> mHashMap = new HashMap<>();

    /**
     * If the specified key is not already associated
     * with a value, associate it with the given value.
     * This method is not atomic.
     *
     * @param key key with which the specified value is to be associated
     * @param v   value to be associated with the specified key
     * @return the previous value associated with the specified key,
     * or null if there was no mapping for the key.
     * (A null return can also indicate that the map
     * previously associated null with the key,
     * if the implementation supports null values.)
     */
    @Override
	public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Entry<K, V> current = get(key);
        if (current != null) {
            return current.mValue;
        }
        // The base put creates and links the entry; that same entry is indexed here, so the list
        // and the hash map share one object per key.
        mHashMap.put(key, put(key, v));
        return null;
    }

    @Override
    public V remove(@NonNull K key) {
        V removed = super.remove(key);
        mHashMap.remove(key);
        return removed;
    }

    @Override
	protected Entry<K, V> get(K k) {
        return mHashMap.get(k);
    }

    /**
     * Returns the entry added just before the given key, or null if the key is absent.
     */
    public Map.Entry<K, V> ceil(K k) {
        // Presence is checked first, so a missing key yields null instead of a
        // NullPointerException on the entry.
        if (contains(k)) {
            return mHashMap.get(k).mPrevious;
        }
        return null;
    }

    public boolean contains(K key) {
        return mHashMap.containsKey(key);
    }
}
