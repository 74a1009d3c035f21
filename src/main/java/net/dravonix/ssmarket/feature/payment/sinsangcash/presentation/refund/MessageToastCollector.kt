/*
 * Suspending callback that passes a parcel's meta message to the view model's toast emitter, with
 * the same body as ErrorToastCollector.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import app.network.ContentParcel

internal class MessageToastCollector(
    private val viewModel: SinsangCashRefundRequestViewModel
) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(parcel: ContentParcel) {
        viewModel.emitToast(parcel.meta.message)
    }
}
