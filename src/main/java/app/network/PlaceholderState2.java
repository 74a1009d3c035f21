/*
 * Stateless ImageState2 singleton that prints as PlaceHolderImage. Any two PlaceholderState2
 * objects are equal and share one fixed hash. The private constructor makes INSTANCE the only
 * instance created within this code.
 */
package app.network;

public final class PlaceholderState2 extends ImageState2 {

    public static final PlaceholderState2 INSTANCE;

    static {
        INSTANCE = new PlaceholderState2();
    }

    private PlaceholderState2() {
        super((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaceholderState2)) return false;
        PlaceholderState2 that = (PlaceholderState2) other;
        return true;
    }

    @Override
    public final String toString() {
        return "PlaceHolderImage";
    }

    @Override
    public final int hashCode() {
        return -842260708;
    }
}
