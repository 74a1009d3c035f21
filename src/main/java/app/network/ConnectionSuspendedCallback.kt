/*
 * Passes the Long returned by connection.onConnectionSuspended() to callback when invoked with no
 * arguments.
 */
package app.network

internal class ConnectionSuspendedCallback(
    private val callback: (Long) -> Unit,
    private val connection: SuspendableConnection
) : Function0<Unit> {
    override fun invoke() {
        callback(connection.onConnectionSuspended())
    }
}
