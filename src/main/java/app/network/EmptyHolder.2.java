/*
 * Holds one shared instance of an empty final class, made at class load.
 */
package app.network;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE;
    private EmptyHolder() {
    }

    static {
        INSTANCE = new EmptyHolder();
    }
}
