/*
 * Read-only iterator over a set stored as a map from each element to a LinkedElement holding the
 * following key. It starts at the given first key, follows the next links, and stops after as many
 * steps as the map has entries.
 */
package collections.persistent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public class PersistentSetIterator implements Iterator, KMappedMarker {
    public final Map map;
    public Object nextKey;
    public int index = 0;

    public PersistentSetIterator(Object firstKey, @NotNull Map<Object, LinkedElement> map) {
        nextKey = firstKey;
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        // Iteration ends by count rather than by a null link: with 3 entries, index runs 0, 1, 2,
        // and hasNext turns false at 3.
        return index < map.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = nextKey;
        index++;
        LinkedElement element = (LinkedElement) map.get(key);
        // A key taken from a link that no longer finds its entry stops iteration with an exception
        // instead of returning a wrong element.
        if (element == null) {
            throw new ConcurrentModificationException(
                    "Hash code of an element (" + key + ") has changed after it was added to the persistent set."
            );
        }
        nextKey = element.next;
        return key;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
