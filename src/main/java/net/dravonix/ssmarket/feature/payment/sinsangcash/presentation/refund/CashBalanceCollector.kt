/*
 * Copies the current and refundable cash amounts from a received parcel's content into the refund
 * view model's saved-state LiveData.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import app.network.ContentParcel

internal class CashBalanceCollector(
    private val viewModel: SinsangCashRefundRequestViewModel
) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(parcel: ContentParcel) {
        viewModel.nowCash.value = parcel.content.nowCash
        viewModel.refundableCash.value = parcel.content.refundableCash
    }
}
