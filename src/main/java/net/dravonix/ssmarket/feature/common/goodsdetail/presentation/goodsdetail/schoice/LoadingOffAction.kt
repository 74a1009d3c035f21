/*
 * Callback for a ZzimGoodsResponse that ignores the response and only turns the view model's
 * loading flag off.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.ZzimGoodsResponse

internal class LoadingOffAction(
    private val viewModel: SChoiceGoodsDetailViewModel
) : suspend (ZzimGoodsResponse) -> Unit {

    override suspend fun invoke(response: ZzimGoodsResponse) {
        viewModel.setLoading(false)
    }
}
