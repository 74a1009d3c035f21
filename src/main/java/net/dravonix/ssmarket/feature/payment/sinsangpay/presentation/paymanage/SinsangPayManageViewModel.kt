/*
 * Holds the shared state of the pay-management screen. The collector classes in this package write
 * payInfo, errorInfo and payId directly, and internal visibility lets them do so.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import composeRuntime.ErrorInfo
import app.network.Inject
import composeRuntime.PayManageInfo
import composeRuntime.SinsangPayRepository

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SinsangPayManageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val repository: SinsangPayRepository
) : BaseViewModel(savedStateHandle) {
    internal val payInfo = MutableLiveData<PayManageInfo>()
    internal val errorInfo = MutableLiveData<ErrorInfo>()
    /**
     * -1 means no success has been recorded yet; SinsangPayManageErrorCollector replaces it only
     * on a success.
     */
    internal var payId = -1L
}
