/*
 * Backs the delivery setting screen. On creation it loads the store's info, keeps its store
 * number, parcel charge and delivery flag, and publishes the response. updateDeliverySetting sends
 * a new status with the stored price and publishes the outcome through a second LiveData. The flag
 * changes only when that request succeeds. Each request turns the shared refreshing state on while
 * loading and off when done.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.DispatchKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse2
import app.network.FlowCollector
import app.network.MethodDispatcher
import app.network.OrderService
import net.dravonix.ssmarket.R
import app.network.ResultWrapper
import app.network.ToastUtil
import app.network.bMR

class DomeDeliverySettingViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val orderService: OrderService
) : BaseViewModel(savedState) {

    /**
     * Null until the store info arrives, and it stays null when the server reports any status
     * other than 0 or 1.
     */
    var isDomeDelivery: Boolean? = null
    var storeSeq: Long = 0L
    /**
     * Sent with every update, so calling updateDeliverySetting before the store info loads sends a
     * price of 0.
     */
    var price: Long = 0L

    /**
     * Gets either the success wrapper or the error, so observers must handle both.
     */
    internal val _storeInfoLiveData = MutableLiveData<ApiResponse2>()
    internal val _resultLiveData = MutableLiveData<ApiResponse2>()

    init {
        onApiResultInViewModelScope(
            flow = orderService.getStoreInfo(),
            onLoading = { setRefreshing(true) },
            onSuccess = { wrapper ->
                setRefreshing(false)
                val info = wrapper.content
                storeSeq = info.wsIdx
                price = info.parcelCharge
                // status 0 and 1 map to the setting, any other value leaves it unknown
                isDomeDelivery = when (info.isParcelAvailable) {
                    0 -> false
                    1 -> true
                    else -> null
                }
                _storeInfoLiveData.value = wrapper
            },
            onError = { error -> setRefreshing(false); _storeInfoLiveData.value = error }
        )
    }

    fun updateDeliverySetting(status: Boolean, storeSeq: Long) {
        val args = arrayOfNulls<Any>(2)
        // Sends the storeSeq argument rather than the field, along with the price from the last
        // store info load.
        args[0] = orderService.setOrderStatus(storeSeq, status, price)
        val onResult: suspend (ResultWrapper<ApiResponse2>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    ToastUtil.show(R.string.toast_complete_delivery_Setting)
                    // Only a successful update changes the local flag, so after a failure it keeps
                    // its previous value.
                    isDomeDelivery = status
                    _resultLiveData.value = result.data
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    _resultLiveData.value = result.data
                }
            }
        }
        args[1] = onResult
        // joins the request and its result handler into one flow, then collects it in the view model scope
        val first = DispatchKeys.next()
        val second = DispatchKeys.next()
        val flow = MethodDispatcher.dispatch(
            first,
            DispatchKeys.next(),
            args,
            DispatchKeys.next(),
            second,
            31614893,
            -31614892
        ) as Flow<*>
        bMR.asInterface(viewModelScope, null, null, FlowCollector(flow), 3)
    }
}
