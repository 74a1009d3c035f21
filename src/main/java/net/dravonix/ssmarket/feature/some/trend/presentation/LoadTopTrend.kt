/*
 * Turns keywords into category entries, selects the first, fetches its top-trend goods in the view
 * model's scope and on success hands all to applyTrendList.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.CategoryButtonData
import app.network.TrendKeywordList

internal fun loadTopTrend(
    keywords: TrendKeywordList,
    model: SomeTrendViewModel,
    callback: (CategoryButtonData.Entry) -> Unit
) {
    // An empty list does nothing: no request, no state change, no callback.
    if (keywords.items().isNotEmpty()) {
        keywords.items().map {
            CategoryButtonData.Entry(it.id(), it.name(), it.label(), it.value())
        }.also { items ->
            items.first().let { selected ->
                with(model) {
                    model.trendRepository.getTopTrend(selected.id).onApiResultInViewModelScope(
                        onSuccess = { result ->
                            applyTrendList(items, selected, model, result, callback)
                        }
                    )
                }
            }
        }
    }
}
