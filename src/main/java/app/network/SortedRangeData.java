/*
 * AbstractMap backed by a flat values array and an offsets array, whose entry set is a
 * SortedRangeSet over this map. The hash code and text come from AbstractMap, and each is computed
 * on first use and then cached.
 */
package app.network;

import java.util.AbstractMap;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class SortedRangeData extends AbstractMap {
    /**
     * Shared comparator that orders entries by their String keys.
     */
    static final Comparator keyComparator = new KeyComparator();
    final Object[] values;
    final int[] offsets;

    private final Set entries;
    private Integer hashCodeCache;
    private String toStringCache;

    @Override
    public final int hashCode() {
        // A null cache means the hash is not yet computed; once stored, later calls return it
        // without recomputing.
        Integer num = this.hashCodeCache;
        if (num != null) {
            return num.intValue();
        }
        this.hashCodeCache = Integer.valueOf(super.hashCode());
        return this.hashCodeCache.intValue();
    }

    @Override
    public final String toString() {
        String toString = this.toStringCache;
        if (toString != null) {
            return toString;
        }
        this.toStringCache = super.toString();
        return this.toStringCache;
    }

    SortedRangeData(List list) {
        // The entry set is created first and receives this map before the arrays are assigned.
        this.entries = new SortedRangeSet(this);
        this.hashCodeCache = null;
        this.toStringCache = null;

        // An empty list yields offsets {0} and no values, which RangeIterator reads as a
        // zero-length slice.
        if (!list.iterator().hasNext()) {
            this.offsets = new int[]{0};
            this.values = new Object[0];
            return;
        }

        EmptyMarker marker = (EmptyMarker) list.iterator().next();
        throw null;
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }
}
