/*
 * Marks the view model's state as loading, but only when showLoading is set; otherwise the call
 * returns without touching the state.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

internal class ConditionalRefreshLambda(
    private val showLoading: Boolean,
    private val viewModel: SomeRankWholesalesViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (showLoading) {
            val uiState = viewModel._state
            // Retry until the loading state is swapped in atomically.
            while (true) {
                val state = uiState.value
                // A failed swap rereads the newer state, so changes from other writers are kept.
                if (uiState.compareAndSet(state, state.copy(isLoading = true))) {
                    break
                }
            }
        }
    }
}
