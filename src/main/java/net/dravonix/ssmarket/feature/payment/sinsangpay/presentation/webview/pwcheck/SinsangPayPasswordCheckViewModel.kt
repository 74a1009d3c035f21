/*
 * View model for the password check web screen: it adds launch values read from saved state to the
 * common web view behaviour, and hands all DialogHost calls to the injected host.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck

import androidx.lifecycle.SavedStateHandle

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

import app.network.CartSource
import app.network.DialogHost
import app.network.Inject
import net.dravonix.ssmarket.core.utils.essential.savedstate.StateSaveableNonnullPropertyProvider as SavedStateDelegateFactory

class SinsangPayPasswordCheckViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dialogHost: DialogHost,
    cartSource: CartSource
) : CommonWebViewViewModel(cartSource, savedStateHandle), DialogHost by dialogHost {

    /**
     * Each property is read through the saved state delegate under its key, with 0L passed as the
     * fallback, so a missing extra yields zero.
     */
    val amount: Long by SavedStateDelegateFactory(savedStateHandle, "KEY_CASH_AMOUNT", 0L)
    /**
     * A payId of 0L therefore means no id was passed in.
     */
    val payId: Long by SavedStateDelegateFactory(savedStateHandle, "KEY_PAY_ID", 0L)

    /** Why the check was opened, from the launch extra KEY_FROM ("charge" or "withdraw"). */
    val mode: String by SavedStateDelegateFactory(savedStateHandle, "KEY_FROM", "")
}
