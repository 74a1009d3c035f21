/*
 * Holds the answer screen's state: two LiveData fields that the option and item collectors fill
 * from network results, a first-load flag, and the inquiry stock id read once at construction.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ApiResponse2
import app.network.InquiryStockDataSource
import app.network.OrderResponse2
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeInquiryStockAnswerViewModel @Inject constructor(
    state: SavedStateHandle,
    internal val dataSource: InquiryStockDataSource

): BaseViewModel(state) {

    internal var isFirstLoad = false

    internal val orderResponse = MutableLiveData<OrderResponse2>()
    internal val apiResponse = MutableLiveData<ApiResponse2>()

    internal var inquiryStockId: Long

    init {
        // Reading the value as Number accepts either an Int or a Long entry; a missing key makes
        // the !! throw while the view model is being created.
        inquiryStockId = state.get<Number>(
            "INTENT_INQUIRY_STOCK_ID"
        )!!.toLong()
    }
}
