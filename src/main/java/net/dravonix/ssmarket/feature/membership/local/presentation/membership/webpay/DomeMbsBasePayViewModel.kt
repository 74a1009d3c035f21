/*
 * Backs a web-view payment screen: it inherits the cart and saved-state handling of
 * CommonWebViewViewModel and adds one asynchronous status check.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import app.network.CartSource
import app.network.StatusChecker

class DomeMbsBasePayViewModel @javax.inject.Inject constructor(
    savedStateHandle: SavedStateHandle,
    cartSource: CartSource,
    private val statusChecker: StatusChecker
) : CommonWebViewViewModel(cartSource, savedStateHandle) {

    companion object {
        private val noOp: () -> Unit = {}
        private val requestBasePay: (DomeMbsBasePayViewModel) -> Unit = { vm ->
            vm.checkStatus { }
        }
    }

    /**
     * The status checker runs in viewModelScope and its Boolean goes to onResult. If the view
     * model is cleared first, the scope is cancelled and onResult may never run.
     */
    fun checkStatus(onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            onResult(statusChecker())
        }
    }
}
