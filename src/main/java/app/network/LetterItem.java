/*
 * Version component for one letter; it ranks above numbers and separators, and two letters compare
 * by character code.
 */
package app.network;

public final class LetterItem implements VersionItem {
    private static final Integer rank = 3;
    private final Character value;

    public LetterItem(Character value) {
        this.value = value;
    }

    @Override
    public final Integer typeRank() {
        return rank;
    }

    @Override
    public final int compareWithSameType(VersionItem other) {
        return value.compareTo(((LetterItem) other).value);
    }
}
