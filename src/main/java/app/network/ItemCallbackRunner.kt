/*
 * When run, it forwards the connection captured at construction to the given callback.
 */
package app.network

internal class ItemCallbackRunner(
    private val callback: (TransferHistoryEvents.ConnectionInfo) -> Unit,
    private val connectionInfo: TransferHistoryEvents.ConnectionInfo
) : () -> Unit {
    override fun invoke() {
        callback(connectionInfo)
    }
}
