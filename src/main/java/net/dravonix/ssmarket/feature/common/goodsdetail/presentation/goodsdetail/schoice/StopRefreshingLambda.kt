/*
 * Suspend callback that ignores the pay info it is given and only sets the view model's refreshing
 * flag to false.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.PayInfoParcel

internal class StopRefreshingLambda(
    private val model: SChoiceGoodsDetailViewModel,
)  {

    suspend operator fun invoke(payInfo: PayInfoParcel) {
        model.setRefreshing(false)
    }
}
