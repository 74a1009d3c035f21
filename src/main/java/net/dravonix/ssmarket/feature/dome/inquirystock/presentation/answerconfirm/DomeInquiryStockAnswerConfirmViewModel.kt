/*
 * Holds the loaded answer state and the loading flag that the Activity reads and sets, and fetches
 * the answer for the inquiry id passed in the saved state.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CartApi2 as CartApi
import app.network.CartState
import app.network.Inject
import app.network.ResultWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeInquiryStockAnswerConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
,   internal val cartApi: CartApi
): BaseViewModel(savedStateHandle) {

    var loading = false

    val cart = MutableLiveData<CartState>()

    /**
     * The !! makes construction throw NullPointerException when the id is absent from the saved
     * state.
     */
    var inquiryStockId = savedStateHandle.get<Long>("INTENT_INQUIRY_STOCK_ID")!!

    // Posts both successful and failed responses to [cart]; loading states are ignored
    fun fetchAnswer() {
        // Collection runs in viewModelScope on the main dispatcher, so cart.value can be set
        // directly, and it stops when the ViewModel is cleared.
        cartApi.fetchCart(inquiryStockId).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> cart.value = result.data
                is ResultWrapper.Failure -> cart.value = result.data
            }
        }.launchIn(viewModelScope)
    }

}
