/*
 * It binds one connection to a callback, so invoking this no-argument function hands that
 * connection over.
 */
package app.network

internal class ItemCallbackAction(
    private val callback: (TransferHistoryEvents.ConnectionInfo) -> Unit,
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo
) : () -> Unit {
    override fun invoke() {
        callback(connectionInfo)
    }
}
