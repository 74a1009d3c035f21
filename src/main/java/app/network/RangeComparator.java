/*
 * Wrapper around a SortedRangeData map that takes its equality, hash and text from the map,
 * alongside a shared ValueComparator.
 */
package app.network;

import java.util.Collections;
import java.util.Comparator;

public final class RangeComparator {
    private SortedRangeData data;

    static {
        new RangeComparator(new SortedRangeData(Collections.emptyList()));
    }

    static final Comparator comparator = new ValueComparator();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RangeComparator) {
            return ((RangeComparator) obj).data.equals(this.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with -1 is the bitwise complement, so a map hash of 0 gives -1 and a hash of 5 gives
        // -6.
        return this.data.hashCode() ^ -1;
    }

    @Override
    public final String toString() {
        return this.data.toString();
    }

    private RangeComparator(SortedRangeData data) {
        this.data = data;
    }
}
