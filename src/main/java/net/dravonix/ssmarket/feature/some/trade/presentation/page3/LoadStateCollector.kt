package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import x.ResultState

/**
 * Mirrors the list loading state onto the refresh indicator and, once loading
 * succeeds, applies a pending item removal.
 */
internal class LoadStateCollector(
    private val fragment: AbstractSomeMyTradeListPageFragment
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.Loading -> {
                fragment.binding.refreshLayout.isRefreshing = true
                fragment.isLoading = true
            }
            is ResultState.Success -> {
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.isLoading = false

                // A position of -1 means no removal is pending; the removal waits until a load
                // succeeds so it applies to the current list.
                if (fragment.pendingRemovePosition != -1) {
                    fragment.adapter.removeItem(fragment.pendingRemovePosition)

                    // An item count of 2 after removal is treated as the empty list, so the empty
                    // state is shown instead of adjusting the top count.
                    if (fragment.adapter.itemCount == 2)
                        fragment.onListEmpty()
                    else
                        fragment.adapter.decreaseTopCount()

                    // Reset to -1 so the same removal is not applied again on the next success.
                    fragment.pendingRemovePosition = -1
                }
            }
            is ResultState.Failure -> {
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.isLoading = false
            }
        }
    }
}
