/*
 * Marks each item of a search result with a similar-items layout type and a position, then emits
 * the result's list on the items flow.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.ResultGetSearch

class IndexSimilarItems(
    private val model: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(result: ResultGetSearch) {
        result.outputItems.forEachIndexed { index, item ->
            item.layoutType = "integratedSearchSimilar"
            // Positions start at 1, so the third item gets 3.
            item.goodsIndex = index + 1
        }
        model._items.emit(result.outputItems)
    }
}
