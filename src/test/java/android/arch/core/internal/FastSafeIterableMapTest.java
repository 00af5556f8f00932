/*
 * Checks FastSafeIterableMap. putIfAbsent keeps the first value, ceil gives the entry added just
 * before a key, and iteration keeps going while entries are removed under it.
 */
package android.arch.core.internal;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

public class FastSafeIterableMapTest {
    private final FastSafeIterableMap<String, Integer> map = new FastSafeIterableMap<>();

    @Test
    public void putIfAbsentKeepsFirstValueAndLookupsAnswer() {
        assertNull(map.putIfAbsent("a", 1));
        assertEquals(Integer.valueOf(1), map.putIfAbsent("a", 9));
        map.putIfAbsent("b", 2);
        assertTrue(map.contains("b"));
        assertFalse(map.contains("x"));
        assertEquals("a", map.ceil("b").getKey());
        // "a" was added first, so nothing comes before it; "x" is absent, so its ceil is null as
        // well.
        assertNull(map.ceil("a"));
        assertNull(map.ceil("x"));
        assertEquals(Integer.valueOf(2), map.remove("b"));
        assertNull(map.remove("b"));
        assertFalse(map.contains("b"));
    }

    @Test
    public void iterationSurvivesRemovalOfCurrentAndNextEntries() {
        for (String key : new String[]{"a", "b", "c", "d", "e"}) {
            map.putIfAbsent(key, 0);
        }
        List<String> seen = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : map) {
            seen.add(entry.getKey());
            if (entry.getKey().equals("b")) {
                map.remove("b");
                map.remove("c");
                map.remove("e");
            }
        }
        // After b, the loop skips c, which was removed, and reaches d; e was removed too and is
        // never visited.
        assertEquals(Arrays.asList("a", "b", "d"), seen);
        // With b and c gone, the entry added before d is a.
        assertEquals("a", map.ceil("d").getKey());
    }
}
