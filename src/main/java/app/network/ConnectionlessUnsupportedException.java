package app.network;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Thrown when a method is called on a connectionless client.
 */
public final class ConnectionlessUnsupportedException extends BaseException {
    @NotOnlyInitialized
    private final BaseClient client;

    /**
     * Keeps the client that rejected the call, so the exception records which connectionless
     * client was used.
     */
    public ConnectionlessUnsupportedException(BaseClient client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }
}
