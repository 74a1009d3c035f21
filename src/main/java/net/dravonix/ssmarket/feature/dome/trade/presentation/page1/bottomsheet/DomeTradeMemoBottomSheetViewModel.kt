/*
 * Fetches the memo for an id and order number and publishes the response through LiveData.
 * loadMemo collects the flow from partnerService in viewModelScope. Loading emissions are ignored,
 * while Success and Failure both write their data into memo. Each call starts a new collection,
 * and earlier collections keep running until they finish or the scope is cleared.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse2
import app.network.Inject
import app.network.PartnerService
import app.network.ResultWrapper

class DomeTradeMemoBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val partnerService: PartnerService
) : BaseViewModel(savedStateHandle) {

    /**
     * Holds the latest response, whether it came from a success or a failure.
     */
    val memo = MutableLiveData<ApiResponse2>()

    fun loadMemo(id: Long, orderNo: String) {
        // memo.value is set inside onEach, which runs in viewModelScope on the main dispatcher, as
        // setValue requires.
        partnerService.getMemo(id, orderNo)
            .onEach { result ->
                when (result) {
                    is ResultWrapper.Loading -> Unit
                    is ResultWrapper.Success -> memo.value = result.data
                    is ResultWrapper.Failure -> memo.value = result.data
                }
            }
            .launchIn(viewModelScope)
    }
}
