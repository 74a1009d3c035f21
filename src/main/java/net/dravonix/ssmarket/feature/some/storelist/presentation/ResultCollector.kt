/*
 * Collects a flow of StoreResultItem states into the view model. It switches refreshing on while
 * loading and off on success or failure, and on success it posts the item as a ShowResult event.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListViewModel.StoreListEvent
import x.ResultState
import x.StoreResultItem

internal class ResultCollector(private val model: SomeSearchDomeResultListViewModel
) : suspend (ResultState<StoreResultItem>) -> Unit {

    override suspend fun invoke(resultState: ResultState<StoreResultItem>) {
        when (resultState) {
            is ResultState.Loading -> {
                model.setRefreshing(true)
            }
            is ResultState.Success -> {
                model.setRefreshing(false)
                val resultItem = resultState.data
                // The received item is changed in place, so each new result is shown with its
                // first entry selected.
                resultItem.selectedIndex = 0
                model.events.value = StoreListEvent.ShowResult(resultItem)
            }
            is ResultState.Failure -> {
                model.setRefreshing(false)
            }
            else -> {}
        }
    }
}
