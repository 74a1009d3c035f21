/*
 * Groups the collaborators of one connection as package-visible fields. Only the connected
 * callback is set by the constructor; every other field stays null until code in this package
 * assigns it.
 */
package app.network;

public final class ConnectionBuilder {
    ConnectionInfo connectionInfo;
    ConnectionCallbacks connectionCallbacks;
    ConnectedCallback connectedCallback;
    ReadHandler readHandler;
    WriteHandler writeHandler;
    SuspendListener suspendListener;
    ConnectionMonitor connectionMonitor;
    PayloadCodec payloadCodec;
    SessionInfo3 sessionInfo;
    RetryPolicy retryPolicy;

    public ConnectionBuilder(ConnectedCallback connectedCallback) {
        this.connectedCallback = connectedCallback;
    }

    /**
     * Called with the payload once a connection is established.
     */
    public interface ConnectedCallback {
        void onConnected(Payload3 payload);
    }
}
