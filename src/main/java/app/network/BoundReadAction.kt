/*
 * Holds a read callback and one ScreenUiState; each invoke passes that stored state to the
 * callback.
 */
package app.network

private class BoundReadAction(
    private val read: (TransferHistoryEvents.ScreenUiState) -> Unit,
    private val state: TransferHistoryEvents.ScreenUiState,
) : () -> Unit {
    override fun invoke() {
        read(state)
    }
}
