/*
 * ConnectionHolder wraps one ConnectionHandle for ObserverRegistry and exposes it, its suspended
 * state and a way to close it.
 */
package app.network;

final class ConnectionHolder
{
    private final ConnectionHandle connection;
    
    /**
     * Returns the held connection without reading its arguments.
     */
    public final ConnectionHandle connect(final FlagEnvironment environment, final String s) {
        Preconditions.checkArgument(true);
        return this.connection;
    }
    
    public final boolean isSuspended() {
        return this.connection.isSuspended();
    }
    
    public final void disconnect(final CloseReason reason) {
        // Closes the wrapped connection; the reason is not passed on.
        this.connection.close();
    }
    
    ConnectionHolder(final ConnectionHandle connection, final byte[] bytes) {
        this.connection = connection;
    }
}
