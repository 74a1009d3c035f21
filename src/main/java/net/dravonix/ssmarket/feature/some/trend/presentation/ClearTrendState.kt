/*
 * Resets both the category and store button data to empty values and turns refreshing off.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation

import app.network.CategoryButtonData
import app.network.StoreButtonData

internal fun clearTrendState(model: SomeTrendViewModel) {
    model.trendCategoryData.value = CategoryButtonData.empty()
    model.storeButtonLiveData.value = StoreButtonData.empty()
    model.setRefreshing(false)
}
