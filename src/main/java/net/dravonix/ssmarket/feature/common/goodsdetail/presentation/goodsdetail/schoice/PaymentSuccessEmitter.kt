/*
 * Payment-info callback that ignores its argument and emits, through the view model, a
 * KeyedRequest built from a fixed event key string.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.KeyedRequest
import app.network.PayInfoParcel

internal class PaymentSuccessEmitter(
    private val viewModel: SChoiceGoodsDetailViewModel
) : suspend (PayInfoParcel) -> Unit {

    override suspend fun invoke(payInfo: PayInfoParcel) {
        viewModel.emitEvent(KeyedRequest("EVENT_IMAGE_DOWNLOAD_PAYMENT_SUCCESS"))
    }
}
