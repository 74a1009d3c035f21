/*
 * Turns each search result state into view-model updates: loading marks the model pending, while
 * failure and success clear pending and refreshing and publish the result data to _banners.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import app.network.ResultGetSearch
import app.network.ResultWrapper

internal class ResultStateCollector(
    private val model: SomeHomeDomePickSubViewModel,
) : suspend (ResultWrapper<ResultGetSearch>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<ResultGetSearch>) = when (result) {
        is ResultWrapper.Loading -> {
            model.isPending = true
            // The refresh indicator shows only when page 1 is reloading and items are already
            // listed; a first load with no items, or any later page, leaves it off.
            when (model.page == 1 && (model.itemCount != 0)) {
                true -> model.setRefreshing(true)
                else -> Unit
            }
        }

        is ResultWrapper.Failure -> {
            // Failure and success both clear loading and refresh, then hand the data to
            // _banners unchanged.
            model.isPending = false
            model.setRefreshing(false)
            model._banners.value = result.data
        }

        is ResultWrapper.Success -> {
            model.isPending = false
            model.setRefreshing(false)
            model._banners.value = result.data
        }
    }
}
