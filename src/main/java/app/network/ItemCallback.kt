/*
 * It calls the wrapped callback with the connection captured at construction, so it can serve as a
 * no-argument action.
 */
package app.network

internal class ItemCallback(
    private val callback: (TransferHistoryEvents.ConnectionInfo) -> Unit,
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo
) : () -> Unit {
    override fun invoke() {
        callback(connectionInfo)
    }
}
