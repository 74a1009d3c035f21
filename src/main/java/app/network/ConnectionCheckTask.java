/*
 * Runnable that updates a shared ConnectionState and does nothing once it is connected. While not
 * connected, it reports the attempt to the failure listener if state.status is 4; otherwise it
 * adds attempt to waitedMillis, so an attempt of 200 raises 1000 to 1200.
 */
package app.network;

final class ConnectionCheckTask implements Runnable {

    private final ConnectionState connection;
    private final int attempt;

    ConnectionCheckTask(ConnectionState connection, int attempt) {
        this.connection = connection;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        ConnectionState connection = this.connection;
        int attempt = this.attempt;
        if (!connection.connected) {
            if (connection.state.status == 4) {
                connection.failureListener.onFailure(attempt);
                return;
            }
            connection.waitedMillis += attempt;
        }
    }
}
