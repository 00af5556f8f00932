package android.flamingo.arch.core.internal;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Map kept as a list in insertion order. A removed entry keeps its links and iterators skip entries
 * that are no longer mapped, so removal of elements while iterating is safe.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    private Entry<K, V> mStart;
    private Entry<K, V> mEnd;

    protected Entry<K, V> get(K k) {
        for (Entry<K, V> e = mStart; e != null; e = e.mNext) {
            if (e.mKey.equals(k)) {
                return e;
            }
        }
        return null;
    }

    protected Entry<K, V> put(@NonNull K key, @NonNull V v) {
        Entry<K, V> entry = new Entry<>(key, v);
        if (mEnd == null) {
            mStart = entry;
        } else {
            mEnd.mNext = entry;
            entry.mPrevious = mEnd;
        }
        mEnd = entry;
        return entry;
    }

    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Entry<K, V> current = get(key);
        if (current != null) {
            return current.mValue;
        }
        put(key, v);
        return null;
    }

    public V remove(@NonNull K key) {
        Entry<K, V> e = get(key);
        if (e == null) {
            return null;
        }
        if (e.mPrevious == null) {
            mStart = e.mNext;
        } else {
            e.mPrevious.mNext = e.mNext;
        }
        if (e.mNext == null) {
            mEnd = e.mPrevious;
        } else {
            e.mNext.mPrevious = e.mPrevious;
        }
        return e.mValue;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new Iterator<Map.Entry<K, V>>() {
            private Entry<K, V> mNext = mStart;

            @Override
            public boolean hasNext() {
                while (mNext != null && get(mNext.mKey) != mNext) {
                    mNext = mNext.mNext;
                }
                return mNext != null;
            }

            @Override
            public Map.Entry<K, V> next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Entry<K, V> e = mNext;
                mNext = e.mNext;
                return e;
            }
        };
    }

    static class Entry<K, V> implements Map.Entry<K, V> {
        @NonNull
        final K mKey;
        @NonNull
        final V mValue;
        Entry<K, V> mNext;
        Entry<K, V> mPrevious;

        Entry(@NonNull K key, @NonNull V value) {
            mKey = key;
            mValue = value;
        }

        @Override
        public K getKey() {
            return mKey;
        }

        @Override
        public V getValue() {
            return mValue;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException();
        }
    }
}
