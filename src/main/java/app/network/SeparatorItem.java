package app.network;

public final class SeparatorItem implements VersionItem {
    private static final Integer rank = 1;
    private final Character value;

    public SeparatorItem(Character value) {
        this.value = value;
    }

    @Override
    public final Integer typeRank() {
        return rank;
    }

    @Override
    public final int compareWithSameType(VersionItem other) {
        return value.compareTo(((SeparatorItem) other).value);
    }
}
