/*
 * Extends the common web view view model with two ids and a detail flag read from saved state, and
 * adds a connectivity check that reports its result through a callback.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CartSource
import app.network.Inject
import app.network.SavedStateDelegateFactory
import app.network.StatusChecker
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

class AdditionalPayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val statusChecker: StatusChecker,
    cartSource: CartSource
) : CommonWebViewViewModel(cartSource = cartSource, savedStateHandle = savedStateHandle) {
    /**
     * The value is read under the given key, with 0L passed to the delegate as the default.
     */
    val osaId by SavedStateDelegateFactory(savedStateHandle, "KEY_OSAID", 0L)
    val grmId by SavedStateDelegateFactory(savedStateHandle, "KEY_GRMID", 0L)
    val isOpenDetail by SavedStateDelegateFactory(savedStateHandle, "KEY_IS_OPEN_DETAIL", false)

    fun checkConnected(callback: (isConnected: Boolean) -> Unit) {
        // The check and callback run in viewModelScope, so they are tied to this view model's
        // lifetime.
        viewModelScope.launch {
            val isConnected = statusChecker.check()
            callback(isConnected)
        }
    }
    companion object {
        @JvmStatic
        fun onOpen(model: AdditionalPayViewModel) {
            // An empty callback is passed here, so the check runs but its result is ignored.
            model.checkConnected {}
        }
        @JvmStatic
        fun emptyResult() {

        }
    }
}
