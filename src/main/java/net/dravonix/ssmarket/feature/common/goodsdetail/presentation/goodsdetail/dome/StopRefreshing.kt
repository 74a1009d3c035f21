/*
 * Sets the view model's refreshing flag to false on a response, without reading the response.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

import app.network.ApiResponse2

internal class StopRefreshing(
    private val model: DomeGoodsDetailViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend operator fun invoke(error: ApiResponse2) {
        model.refreshing = false
    }
}
