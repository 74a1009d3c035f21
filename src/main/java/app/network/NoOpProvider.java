package app.network;

/**
 * A provider that does nothing.
 */

final class NoOpProvider extends Provider2 {

    /** Shared instance of this provider. */
    static final Provider2 INSTANCE = new NoOpProvider();

    NoOpProvider() {
       new ProviderHelper((byte) 0);
    }

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}
