/*
 * Shared ordering for version items: type rank first, then the implementing class compares items
 * of the same rank.
 */
package app.network;

public interface VersionItem<T extends VersionItem> extends Comparable {
    Integer typeRank();

    @Override
    default int compareTo(Object other) {
        return compareItem((VersionItem) other);
    }

    default int compareItem(VersionItem other) {
        int rankComparison = typeRank().compareTo(other.typeRank());
        if (rankComparison != 0) {
            return rankComparison;
        }
        // The cast is unchecked; equal ranks are taken to mean the same implementing class,
        // otherwise compareWithSameType throws ClassCastException.
        return compareWithSameType((T) other);
    }

    int compareWithSameType(T other);
}
