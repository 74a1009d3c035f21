/*
 * Binds one ScreenUiState to an action, so each invoke calls the action with that same state.
 */
package app.network

private class BoundActionCall(
    private val action: (TransferHistoryEvents.ScreenUiState) -> Unit,
    private val state: TransferHistoryEvents.ScreenUiState,
) : () -> Unit {
    override fun invoke() {
        action(state)
    }
}
