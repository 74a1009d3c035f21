/*
 * Iterates a StringMap's map-view keys as Strings, using one key iterator taken at construction;
 * removal is always refused.
 */
package app.network;

import java.util.Iterator;
import java.util.Objects;

final class KeyIterator implements Iterator {
    final StringMap map;
    final Iterator keys;

    KeyIterator(StringMap map) {
        Objects.requireNonNull(map);
        this.map = map;
        keys = map.asMap().keySet().iterator();
    }

    /**
     * next delegates here, so both calls advance the same position; a key that is not a String
     * fails the cast.
     */
    public final String nextKey() {
        return (String) keys.next();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final Object next() {
        return nextKey();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
