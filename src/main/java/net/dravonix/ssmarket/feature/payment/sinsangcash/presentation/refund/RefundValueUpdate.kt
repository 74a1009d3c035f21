/*
 * Copies the primary and secondary amounts from the parcel's content into the two LiveData fields
 * of the refund view model.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import app.network.ContentParcel

fun updateRefundValues(viewModel: SinsangCashRefundRequestViewModel, parcel: ContentParcel) {
    viewModel.primaryAmountLiveData.value = parcel.content().primaryAmount()
    viewModel.secondaryAmountLiveData.value = parcel.content().secondaryAmount()
}
