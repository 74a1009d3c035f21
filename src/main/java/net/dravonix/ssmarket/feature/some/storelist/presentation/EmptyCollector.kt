/*
 * Turns each state of a Boolean-result flow into view model updates: Loading switches refreshing
 * on, Success posts a ShowEmpty event whatever the Boolean holds, and Failure switches refreshing
 * off.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListViewModel.StoreListEvent
import x.ResultState

internal class EmptyCollector(private val model: SomeSearchDomeResultListViewModel
) : suspend (ResultState<Boolean>) -> Unit {

    override suspend fun invoke(resultState: ResultState<Boolean>) {
        when (resultState) {
            is ResultState.Loading -> {
                model.setRefreshing(true)
            }
            is ResultState.Success -> {
                // Refreshing is left as it is here; only Loading and Failure change it.
                model.events.value = StoreListEvent.ShowEmpty()
            }
            is ResultState.Failure -> {
                model.setRefreshing(false)
            }
            else -> Unit
        }
    }
}
