/*
 * Web view model for a return payment screen that exposes grrlId and applyType read from saved
 * state and checks payment status asynchronously. checkPaid launches a status check in the view
 * model's coroutine scope and passes the Boolean result to the caller's callback. The companion
 * helper runs the same check with a callback that discards the result.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import app.network.CartSource
import app.network.SavedStateDelegateFactory
import app.network.StatusChecker

class SomeCsReturnPayWebViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        cartSource: CartSource,
        private val statusChecker: StatusChecker,
    ) : CommonWebViewViewModel(cartSource, savedStateHandle) {
        val grrlId: Int by SavedStateDelegateFactory(savedStateHandle, "KEY_GRRLID", -1)
        val applyType: String by SavedStateDelegateFactory(savedStateHandle, "KEY_APPLY_TYPE", "")

        fun checkPaid(callback: (Boolean) -> Unit) {
            // If the view model is cleared first, viewModelScope cancels this coroutine and the
            // callback may never be invoked.
            viewModelScope.launch {
                val succeed = statusChecker.check()
                callback(succeed)
            }
        }

        companion object {
            // Checks the payment status and ignores the result.
            @JvmStatic
            fun checkPaidSilently(model: SomeCsReturnPayWebViewModel) {
                model.checkPaid { }
            }
        }
    }
