/*
 * Number component of a parsed version, ranked between separators (1) and letters (3) and compared
 * by integer value with other numbers.
 */
package app.network;

public final class NumericItem implements VersionItem {
    private static final Integer rank = 2;
    /**
     * Not final because Version appends later digits here after the constructor has parsed only
     * the first one.
     */
    Integer value;

    public NumericItem(Character value) {
        this.value = Integer.valueOf(value.toString());
    }

    @Override
    public final Integer typeRank() {
        return rank;
    }

    @Override
    public final int compareWithSameType(VersionItem other) {
        return value.compareTo(((NumericItem) other).value);
    }
}
