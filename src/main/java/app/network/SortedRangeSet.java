/*
 * Set view over a SortedRangeData's values array. Because index is always -1 here, it covers
 * values[0] up to offsets[0] and answers contains by binary search with
 * SortedRangeData.COMPARATOR.
 */
package app.network;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Objects;

final class SortedRangeSet extends AbstractSet<Object> {
  final int index;
  final SortedRangeData sortedRangeData;

  SortedRangeSet(SortedRangeData sortedRangeData) {
    super();
    Objects.requireNonNull(sortedRangeData);
    this.sortedRangeData = sortedRangeData;
    this.index = -1;
  }

  @Override
  public final boolean contains(Object o) {
    // With index -1 the range is [0, offsets[0]), and values there must be sorted by that
    // comparator or binarySearch gives undefined results.
    int min = index == -1 ? 0 : sortedRangeData.offsets[index];
    int max = sortedRangeData.offsets[index + 1];
    Comparator<? super Object> c = index == -1 ? SortedRangeData.COMPARATOR : RangeComparator.INSTANCE;
    return Arrays.binarySearch(sortedRangeData.values, min, max, o, c) >= 0;
  }

  @Override
  public final Iterator<Object> iterator() {
    return new RangeIterator(this);
  }

  @Override
  public final int size() {
    // For example, offsets[0] = 4 gives a size of 4 - 0 = 4.
    return sortedRangeData.offsets[index + 1]
        - (index == -1 ? 0 : sortedRangeData.offsets[index]);
  }

}
