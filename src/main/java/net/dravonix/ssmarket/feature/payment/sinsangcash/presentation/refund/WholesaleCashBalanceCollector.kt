package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import app.network.ContentParcel

/**
 * The seller's balances from a parcel into the view model, as CashBalanceCollector does for the
 * buyer's.
 */
internal class WholesaleCashBalanceCollector(
    private val viewModel: SinsangCashRefundRequestViewModel
) : suspend (ContentParcel) -> Unit {
    override suspend fun invoke(parcel: ContentParcel) {
        viewModel.nowCash.value = parcel.content.nowCash
        viewModel.refundableCash.value = parcel.content.refundableCash
    }
}
