/*
 * It wraps a callback and its connection, so calling this zero-argument function delivers that
 * connection.
 */
package app.network

internal class ItemCallbackWrapper(
    private val callback: (TransferHistoryEvents.ConnectionInfo) -> Unit,
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo
) : () -> Unit {
    override fun invoke() {
        callback(connectionInfo)
    }
}
