/*
 * Passes keyword-suggestion results to the view model: only a Success is used, its data is cast to
 * ResultKeywordSuggested, and its content items are handed to suggestedKeywords.setKeywords, while
 * Loading and Failure are dropped.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.total

import x.ResultState
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested

class SearchKeywordCollector(
    private val viewModel: SomeGoodsListSearchTotalViewModel,
) : suspend (ResultState<*>) -> Unit {
    override suspend fun invoke(result: ResultState<*>) {
        if (result != ResultState.Loading && result is ResultState.Success) {
            viewModel.suggestedKeywords.setKeywords((result.data as ResultKeywordSuggested).content.items)
        }
    }
}
