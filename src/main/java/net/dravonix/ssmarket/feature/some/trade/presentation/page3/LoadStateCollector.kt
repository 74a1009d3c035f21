/*
 * Reacts to each emitted result state by updating the fragment's refresh indicator and loading
 * flag, and on success consumes the fragment's pending selected position.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import x.ResultState

/**
 * Mirrors the list loading state onto the refresh indicator and, once loading
 * succeeds, applies a pending item removal.
 */
class LoadStateCollector(
    private val fragment: AbstractSomeMyTradeListPageFragment
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.Loading -> {
                fragment.binding.clSwipeRefresh.isRefreshing = true
                fragment.isLoading = true
            }
            is ResultState.Success -> {
                fragment.binding.clSwipeRefresh.isRefreshing = false
                fragment.isLoading = false

                // A value of -1 means no removal is pending.
                if (fragment.selectedPosition != -1) {
                    fragment.recyclerAdapter.value.removeItem(fragment.selectedPosition)

                    // If two items remain after the removal, the whole list is refreshed;
                    // otherwise only the top count is decreased.
                    if (fragment.recyclerAdapter.value.itemCount == 2)
                        fragment.onRefresh()
                    else
                        fragment.recyclerAdapter.value.decreaseTopCount()

                    // Resetting to -1 stops the same position from being removed again on a later
                    // success.
                    fragment.selectedPosition = -1
                }
            }
            is ResultState.Failure -> {
                fragment.binding.clSwipeRefresh.isRefreshing = false
                fragment.isLoading = false
            }
            else -> Unit
        }
    }
}
