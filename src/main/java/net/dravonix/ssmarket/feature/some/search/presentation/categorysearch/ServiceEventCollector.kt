/*
 * Handles results of a clothes-content request, and only a Success writes its items into the view
 * model's relatedKeywords value.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import app.network.ClothesContent
import app.network.ResultWrapper

/**
 * As a suspend function type, an instance can be passed wherever such a result callback is
 * expected.
 */
internal class ServiceEventCollector(
    private val model: SomeGoodsListSearchCategoryViewModel
) : suspend (ResultWrapper<ClothesContent>) -> Unit {

    override suspend fun invoke(p1: ResultWrapper<ClothesContent>) {
        // Loading and Failure do nothing, so relatedKeywords keeps its earlier items until the
        // next Success.
        when (p1) {
            ResultWrapper.Loading -> Unit
            is ResultWrapper.Success -> model.relatedKeywords.value = p1.data.content.items
            is ResultWrapper.Failure -> Unit
        }
    }
}
