/*
 * Suspending callback that shows a received parcel's meta message as a toast through the refund
 * view model.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import app.network.ContentParcel

internal class ErrorToastCollector(
    private val viewModel: SinsangCashRefundRequestViewModel
) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(parcel: ContentParcel) {
        viewModel.emitToast(parcel.meta.message)
    }
}
