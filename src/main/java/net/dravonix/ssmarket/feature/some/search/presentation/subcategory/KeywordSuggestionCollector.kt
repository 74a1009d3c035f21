/*
 * Collects suggested-keyword results for the sub-category view model. Only a success has an
 * effect: it passes the result's content items to the view model's keyword suggestion state, while
 * loading and failure are ignored.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.subcategory

import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultKeywordSuggested
import x.ResultState

class KeywordSuggestionCollector(
    private val model: SomeGoodsListSubCategoryViewModel
) : suspend (ResultState<ResultKeywordSuggested>) -> Unit {
    override suspend operator fun invoke(result: ResultState<ResultKeywordSuggested>) {
        when (result) {
            ResultState.Loading -> {
            }

            is ResultState.Success -> {
                model.keywordSuggestionState().updateSuggestedKeywords(result.data.content.items)
            }

            is ResultState.Failure -> {
            }
        }
    }
}
