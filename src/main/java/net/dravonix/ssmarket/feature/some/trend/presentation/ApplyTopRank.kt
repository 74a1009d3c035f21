/*
 * Tags fetched goods with the chosen category's rank and "trendTop" layout, publishes the rebuilt
 * category data and selection, then stops refreshing.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.CategoryButtonData
import app.network.GoodsList2
import app.network.requireValue

internal fun applyTopRank(
    model: SomeTrendViewModel,
    id: Long,
    banners: GoodsList2
) {
    val current = model.trendCategoryData.requireValue()
    val index = current.items.indexOfFirst {
        it.id == id
    }
    // Needs an entry with this id; the zero-based index 2 gives rank 3 below.
    val selected = current.items[index]
    banners.outputItems.forEach {
        it.apply {
            rank = (index + 1).toLong()
            layoutType = "trendTop"
        }
    }
    CategoryButtonData.withItems(current, selected, banners.outputItems).also { data ->
        model.trendCategoryData.value = data
        model.updateSelectedCategory(data.id, data.code)
    }
    model.setRefreshing(false)
}
