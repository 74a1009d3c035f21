/*
 * Stateless ImageState2 singleton that prints as NoImage. equals accepts any EmptyState and
 * hashCode is one fixed constant, so equal objects hash alike. The private constructor leaves
 * INSTANCE as the only instance made here.
 */
package app.network;

public final class EmptyState extends ImageState2 {

    public static final EmptyState INSTANCE;

    static {
        INSTANCE = new EmptyState();
    }

    private EmptyState() {
        super((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyState)) return false;
        EmptyState that = (EmptyState) other;
        return true;
    }

    @Override
    public final String toString() {
        return "NoImage";
    }

    @Override
    public final int hashCode() {
        return 295711238;
    }
}
