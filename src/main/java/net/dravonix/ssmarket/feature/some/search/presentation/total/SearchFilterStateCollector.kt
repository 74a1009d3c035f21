/*
 * Handles filter-load results for the total search view model. On Success it stores the Filter and
 * stamps the current query onto every keyword item's entry, exit and screen info, then loads the
 * next page. On Failure it loads the next page anyway, and Loading is ignored.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.total

import common.Filter
import x.ResultState

class SearchFilterStateCollector(
    private val viewModel: SomeGoodsListSearchTotalViewModel,
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(result: ResultState<*>) {
        if (result == ResultState.Loading) return

        when (result) {
            is ResultState.Success -> {
                viewModel.filterInfo = result.data as Filter

                // Tag every keyword entry with the current search query
                viewModel.filterInfo.items.forEach { item ->
                    val actionSource = viewModel.filterState.value.query.orEmpty()
                    item.keywordItems.forEach { keyword ->
                        keyword.keywordEntryUi.query = actionSource
                        keyword.keywordExitUi.query = actionSource
                        keyword.keywordScreenInfo.query = actionSource
                    }
                }

                viewModel.loadNextPage()
            }

            is ResultState.Failure -> {
                viewModel.loadNextPage()
            }

            else -> Unit
        }
    }
}
