/*
 * Collects keyword suggest results: on success it casts the data to ResultKeywordSuggested and
 * writes its items into the view model's suggest state, and it ignores loading and failure states.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.trade

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested

import x.ResultState

class KeywordSuggestCollector(
    private val viewModel: SomeGoodsListSearchTradeViewModel,
) : suspend (ResultState) -> Unit {

    override suspend fun invoke(state: ResultState) {
        when (state) {
            ResultState.Loading -> return
            is ResultState.Success -> viewModel.suggestState.update(
                (state.data as ResultKeywordSuggested).content.items
            )
            is ResultState.Failure -> return
        }
    }
}
