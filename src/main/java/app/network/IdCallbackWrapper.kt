/*
 * When invoked, it passes the stored connection's id, then its label count, to the callback.
 */
package app.network

internal class IdCallbackWrapper(
    private val callback: (Long, Long) -> Unit,
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo
) : () -> Unit {
    override fun invoke() {
        callback(connectionInfo.id, connectionInfo.label.count)
    }
}
