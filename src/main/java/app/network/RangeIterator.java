/*
 * Walks the values of one slice of a SortedRangeData, chosen by the owning SortedRangeSet's index.
 * The slice starts at offsets[index], or at 0 when index is -1, and ends before offsets[index +
 * 1].
 */
package app.network;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

final class RangeIterator implements Iterator {
    private SortedRangeSet set;
    private int position;

    RangeIterator(SortedRangeSet set) {
        Objects.requireNonNull(set);
        this.set = set;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.position;
        int i2 = this.set.index;
        // With offsets {0, 2, 5} and index 1, the slice is 5 - 2 = 3 long, so next() returns
        // values[2] to values[4]; index -1 over offsets {0} gives length 0, so hasNext() is false.
        return i < this.set.data.offsets[i2 + 1] - (this.set.index == -1 ? 0 : this.set.data.offsets[this.set.index]);
    }

    @Override
    public final Object next() {
        int i = this.position;
        int i2 = this.set.index;
        if (i < this.set.data.offsets[i2 + 1] - (this.set.index != -1 ? this.set.data.offsets[this.set.index] : 0)) {
            SortedRangeData data = this.set.data;
            int i3 = this.set.index;
            int i4 = i3 != -1 ? this.set.data.offsets[i3] : 0;
            int i5 = i4 + this.position;
            this.position++;
            return data.values[i5];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
