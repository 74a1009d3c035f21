/*
 * Records a failed ranking load: a compare-and-set loop stores a Failure status with an error type
 * and the response message, and clears loading.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import app.network.ContentHolder3
import app.network.Status2

internal class StoreStateReporter(
    private val viewModel: SomeRankWholesalesViewModel,
) : suspend (ContentHolder3) -> Unit {

    override suspend fun invoke(result: ContentHolder3) {
        // Meta code 900 maps to error type 1; any other code, e.g. 500, maps to 2.
        val errorType = if (result.meta.code == 900L) 1 else 2

        val uiState = viewModel._state
        // Retry until the failure state is swapped in atomically.
        while (true) {
            val state = uiState.value
            if (uiState.compareAndSet(
                    state,
                    state.copy(topInfoStatus = Status2.Failure(errorType, result.meta.message), isLoading = false),
                )
            ) {
                break
            }
        }
    }
}
