/*
 * Hands out one Backend kept in a volatile static field, starting as a DefaultImplementation.
 */
package app.network;

public final class ImplProvider {
    private static volatile Backend backend = new DefaultImplementation();

    public static Backend getBackend() {
        return backend;
    }
}
