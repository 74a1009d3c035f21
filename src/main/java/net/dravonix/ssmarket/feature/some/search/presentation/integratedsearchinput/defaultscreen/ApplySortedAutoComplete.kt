/*
 * Suspend callback that takes a NavigationEvent result, ends refreshing, and stores the sorted
 * entries as the view model's autocomplete history with a matching keyword list and index reset to
 * -1.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.NavigationEvent
import app.network.SearchHistoryItem

class ApplySortedAutoComplete(
    private val viewModel: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (NavigationEvent) -> Unit {

    override suspend fun invoke(result: NavigationEvent) {
        viewModel.setRefreshing(false)
        viewModel.searchHistory = result.entries().sorted().map { SearchHistoryItem(it.historyKeyword, it.historyTimestamp) }
        viewModel.searchHistoryKeywords = ArrayList(viewModel.searchHistory.map { it.keyword })
        viewModel.searchHistoryIndex = -1
        // Also drops saved targets and blanks the input keyword.
        viewModel.clearSearchTargets()
    }
}
