/*
 * Stateless ImageState2 singleton that prints as FailureImage. Every FailureState equals every
 * other and all share one constant hash. The private constructor leaves INSTANCE as the only
 * instance created in this code.
 */
package app.network;

public final class FailureState extends ImageState2 {

    public static final FailureState INSTANCE;

    static {
        INSTANCE = new FailureState();
    }

    private FailureState() {
        super((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureState)) return false;
        FailureState that = (FailureState) other;
        return true;
    }

    @Override
    public final String toString() {
        return "FailureImage";
    }

    @Override
    public final int hashCode() {
        return 1232776069;
    }
}
