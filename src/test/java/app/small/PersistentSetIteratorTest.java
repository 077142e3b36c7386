/*
 * Tests PersistentSetIterator, which starts at a given key and finds each next key in the
 * LinkedElement stored for the current one. A null link ends the walk.
 */
package app.small;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import collections.persistent.LinkedElement;
import collections.persistent.PersistentSetIterator;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

public class PersistentSetIteratorTest {
    private static Map<Object, LinkedElement> links() {
        Map<Object, LinkedElement> map = new HashMap<>();
        map.put("b", new LinkedElement("c"));
        map.put("a", new LinkedElement("b"));
        map.put("c", new LinkedElement(null));
        return map;
    }

    @Test
    public void walksKeysInLinkedOrderAndStopsAfterSize() {
        // HashMap order does not matter here: the walk runs a, b, c along the links.
        PersistentSetIterator iterator = new PersistentSetIterator("a", links());
        List<Object> keys = new ArrayList<>();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        assertEquals(List.of("a", "b", "c"), keys);
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void aKeyWithoutItsEntryFails() {
        Map<Object, LinkedElement> map = links();
        // Now a links to x, which has no entry. The first next still succeeds, but the second
        // call, at x, finds no entry and throws.
        map.put("a", new LinkedElement("x"));
        PersistentSetIterator iterator = new PersistentSetIterator("a", map);
        iterator.next();
        assertThrows(ConcurrentModificationException.class, iterator::next);
    }
}
