/*
 * Stateless ImageState2 singleton that prints as LoadingImage. equals treats every LoadingState as
 * equal and hashCode returns one constant, so the two agree. Its private constructor leaves
 * INSTANCE as the only instance built here.
 */
package app.network;

public final class LoadingState extends ImageState2 {
    public static final LoadingState INSTANCE;

    static {
        LoadingState loadingImage = new LoadingState();
        INSTANCE = loadingImage;
    }

    private LoadingState() {
        super((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) other;
        return true;
    }

    @Override
    public final String toString() {
        return "LoadingImage";
    }

    @Override
    public final int hashCode() {
        return -1460012269;
    }
}
