/*
 * Clears the view model's refreshing flag when called with a response, ignoring its contents.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

import app.network.ApiResponse2

internal class ResetRefreshing(
    private val model: DomeGoodsDetailViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend operator fun invoke(error: ApiResponse2) {
        model.refreshing = false
    }
}
