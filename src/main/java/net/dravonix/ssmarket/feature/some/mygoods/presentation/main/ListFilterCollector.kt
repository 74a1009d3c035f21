/*
 * Routes each state of a sort request load into the view model's loading flag, refresh indicator
 * and listState. In displayMode 1, a Failure2 list first has the items held in the view model's
 * pending removals taken out, and those removals are then cleared.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.CartResource
import x.SortRequest

class ListFilterCollector(
    private val viewModel:SomeMyGoodsListViewModel, private var excludedId: Long?,
): suspend (CartResource<SortRequest>) -> Unit {
    override suspend fun invoke(state: CartResource<SortRequest>) {
        when(state) {
            is CartResource.Loading -> {
                if(viewModel.displayMode == 1) viewModel.setRefreshing(true)
                viewModel.loadingInProgress = true
            }
            is CartResource.Failure  -> {
                viewModel.loadingInProgress = false
                viewModel.setRefreshing(false)
                viewModel.listState.value = state.value
            }
            is CartResource.Failure2 -> {
                viewModel.loadingInProgress = false
                viewModel.setRefreshing(false)
                val sort = state.value

                if(viewModel.displayMode == 1) {
                    viewModel.pendingRemoval.value?.let {
                        // The list is edited in place, so items [1, 2, 3] with pending ids {2}
                        // become [1, 3].
                        sort.content.items.removeIf { item -> item.id in it.ids }
                        viewModel.pendingRemoval.value = null
                    }

                    // Null passes this test, so only an excludedId of exactly -999 skips this step
                    // and keeps pendingRemovalState for a later call.
                    if(excludedId == null || excludedId != -999L) {
                        viewModel.pendingRemovalState?.let {

                            sort.content.items.removeIf { item -> item.id in it.ids }

                        }
                        viewModel.pendingRemovalState = null
                    }
                }

                viewModel.listState.value = sort
            }
        }
    }
}
