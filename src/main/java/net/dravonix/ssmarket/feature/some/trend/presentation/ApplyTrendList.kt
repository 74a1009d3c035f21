/*
 * Publishes category data built from the given entries, selection and goods, plus the selected id
 * and code, then hands the selection to the callback.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.CategoryButtonData
import app.network.GoodsList2

internal fun applyTrendList(
    items: List<CategoryButtonData.Entry>,
    selected: CategoryButtonData.Entry,
    model: SomeTrendViewModel,
    result: GoodsList2,
    callback: (CategoryButtonData.Entry) -> Unit
) {
    result.outputItems.forEach {
        it.apply {
            // Fixed rank 1 here, unlike applyTopRank's position-based rank.
            rank = 1L
            layoutType = "trendTop"
        }
    }
    CategoryButtonData(items, selected, result.outputItems).also { data ->
        model.trendCategoryData.value = data
        model.updateSelectedCategory(data.id, data.code)
    }
    callback.invoke(selected)
}
