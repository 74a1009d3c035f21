/*
 * When invoked, it calls the callback with the connection's id first and its label count second.
 */
package app.network

internal class IdCallback(
    private val callback: (Long, Long) -> Unit,
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo
) : () -> Unit {
    override fun invoke() {
        callback(connectionInfo.id, connectionInfo.label.count)
    }
}
