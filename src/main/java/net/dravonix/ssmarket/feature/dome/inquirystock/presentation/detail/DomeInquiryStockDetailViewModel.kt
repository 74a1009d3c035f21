/*
 * Holds this screen's state: the inquiry id read once from the saved state, the repository the
 * activity fetches through, and the result LiveData and loading flag that the activity both writes
 * and reads.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CartApi2
import app.network.CartState
import app.network.Inject

class DomeInquiryStockDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: CartApi2
) : BaseViewModel(savedStateHandle) {
    /**
     * The !! throws if the screen is started without a Long under this key.
     */
    var inquiryStockId = savedStateHandle.get<Long>("INTENT_INQUIRY_STOCK_ID")!!
    val result: MutableLiveData<CartState> = MutableLiveData()
    /**
     * Only the activity sets and clears this flag.
     */
    var loading = false
}
