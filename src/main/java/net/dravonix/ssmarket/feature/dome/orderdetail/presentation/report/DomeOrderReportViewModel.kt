/*
 * Holds the report form's fields and runs its two requests: sending an auth number to the entered
 * phone, and submitting the report with the order number, phone and auth number. Each method first
 * checks local preconditions and toasts the first one that fails. It then launches a data-source
 * flow in viewModelScope whose Loading and result events toggle the refreshing state. The report
 * outcome is published through reportResult for the screen to observe.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import javax.inject.Inject
import resources.AppResources as CommonRes
import app.network.FlowCollector
import resources.AppResources as LocalizedRes
import app.network.OrderDetailDataSource
import app.network.ResultWrapper
import app.network.ToastUtil
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeOrderReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataSource: OrderDetailDataSource
) : BaseViewModel(savedStateHandle) {
    /**
     * Becomes true only after a successful auth request and stays unchanged on failure.
     */
    var isAuthSent = false
    /**
     * 0 means no order is known; both requests refuse any value below 1.
     */
    var orderNumber: Long = 0
    /**
     * Both requests refuse to run while this is false.
     */
    var isKoreaPhone = false
    var orderNumberText: String? = null
    /** Store name passed by the order detail screen, shown above the form. */
    var storeName: String? = null
    /** Region of the device's phone number as the number parser described it. */
    var phoneRegion: String? = null
    /**
     * Receives both the success data and the failure error, so a single observer sees every report
     * outcome.
     */
    internal val reportResult = MutableLiveData<ApiResponse2>()

    /**
     * Must be at least 6 characters before submitReport sends anything.
     */
    var authNumber = ""
    var reason = ""
    /**
     * May contain dashes, which are stripped before the length checks and before sending.
     */
    var phoneNumber = ""

    fun requestAuthNumber() {
        if(orderNumber < 1){
            ToastUtil.showToast(CommonRes.StringIds.failed_to_get_order_num)
            return
        }
        if(!isKoreaPhone){
            ToastUtil.showToast(CommonRes.StringIds.can_not_send_because_not_korea_phone)
            return
        }
        // Length is checked after dashes are stripped, so "010-123-4" is refused with 9 digits.
        if(phoneNumber.replace("-", "").length < 10) {
            ToastUtil.showToast(LocalizedRes.StringIds.loc_text_2475)
            return
        }

        // onEach only attaches the handlers; nothing in them runs until the flow is collected by
        // the block launched below.
        val authFlow = dataSource.requestAuthNumber(phoneNumber.replace("-", "")).onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> {
                    setRefreshing(true)
                }
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    isAuthSent = true
                    ToastUtil.showToast(CommonRes.StringIds.msg_sent_auth_num)
                }
                is ResultWrapper.Failure -> {
                    // Failure only clears refreshing: no toast is shown here and isAuthSent keeps
                    // its old value.
                    setRefreshing(false)
                }
            }
        }
        // Launching in viewModelScope cancels the request if the view model is cleared.
        viewModelScope.launch(block = FlowCollector(authFlow))
    }

    fun submitReport() {
        if(orderNumber < 1){
            ToastUtil.showToast(CommonRes.StringIds.failed_to_get_order_num)
            return
        }
        if(!isKoreaPhone){
            ToastUtil.showToast(CommonRes.StringIds.can_not_report_bacause_not_korea_phone)
            return
        }
        // The guards run in order, so the first failure decides the toast. With a 5-character auth
        // number and a 9-digit phone, only the auth-number toast appears.
        if(authNumber.length < 6) {
            ToastUtil.showToast(CommonRes.StringIds.insert_auth_num_correctly)
            return
        }
        if(phoneNumber.replace("-", "").length < 10) {
            ToastUtil.showToast(CommonRes.StringIds.msg_phone_num_problem)
            return
        }

        val reportFlow = dataSource.reportFalseOrder(phoneNumber.replace("-", ""), orderNumber, authNumber).onEach { result ->
            when (result) {
                // Without is, this branch matches by equality rather than by type.
                ResultWrapper.Loading -> {
                    setRefreshing(true)
                }
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    ToastUtil.showToast(CommonRes.StringIds.success_to_report_false_order)
                    // Success and failure both post to reportResult, so the screen reacts to
                    // either outcome.
                    reportResult.value = result.data
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    reportResult.value = result.error
                }
            }
        }
        viewModelScope.launch(block = FlowCollector(reportFlow))
    }
}
