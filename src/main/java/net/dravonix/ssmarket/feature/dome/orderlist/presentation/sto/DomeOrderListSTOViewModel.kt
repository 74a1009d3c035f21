/*
 * Keeps the state of the order list and sends status changes for chosen orders. orderListState
 * carries each list result, which OrderStateCollector writes, and actionEvent carries each
 * status-change outcome. requestOrderAction wraps the order numbers and target status in a request
 * and hands it, with a result handler, to RequestDispatcher. The returned flow is then collected
 * in viewModelScope. Calls made through OrderListCommands are forwarded to the injected delegate.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.CallDispatcher as RequestDispatcher
import app.network.OrderResponse as OrderListState
import app.network.ResultService
import app.network.ResultWrapper as OrderResult
import app.network.StatusUpdateRequest as OrderRequest
import common.OrderActionEvent
import common.OrderListCommands
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.OrderActionType

/**
 * repository and requestBuilder are both ResultService, and only requestBuilder is used in this
 * file.
 */
class DomeOrderListSTOViewModel @Inject constructor(
    handle: SavedStateHandle,
    internal val repository: ResultService,
    private val requestBuilder: ResultService,
    internal val delegate: OrderListCommands,
) : BaseViewModel(handle), OrderListCommands by delegate {
    internal var pageNumber: Int = 1
    internal var searchText: String = ""
    /**
     * Set from each Success or Failure result. Loading leaves the previous value in place.
     */
    internal val orderListState = MutableLiveData<OrderListState>()
    internal val actionEvent = MutableLiveData<OrderActionEvent>()

    companion object{
        /**
         * An order shown in the list moved to another status in place (the order bus's status event):
         * the next page is asked from the start again (a guess; no file tells more).
         */
        @JvmStatic
        fun onOrderStatusChanged(model: DomeOrderListSTOViewModel) {
            model.lastKey = ""
        }

        // Sends one request covering every number in ordernums. The target status is copied into
        // the resulting event so that observers know which action finished.
        @JvmStatic
        fun requestOrderAction(model: DomeOrderListSTOViewModel, ordernums: ArrayList<Long>, status: OrderActionType){
            val req = OrderRequest(ordernums, status)
            val onResult: suspend (OrderResult<ApiResponse2>) -> Unit = { result ->
                when (result){
                    OrderResult.Loading -> {
                        /* no-op */
                    }
                    is OrderResult.Success -> {
                        val payload = result.data
                        // Setting LiveData.value is allowed only on the main thread, so this
                        // handler must be invoked there.
                        model.actionEvent.value = OrderActionEvent(payload, status, null)
                    }
                    is OrderResult.Failure -> {
                        val payload = result.data
                        // A failure posts the same event shape as a success, with the failure's
                        // data as payload, so observers can tell the two apart only by that
                        // payload.
                        model.actionEvent.value = OrderActionEvent(payload, status, null)
                    }
                }
            }
            // Dispatches the request flow together with its result handler
            val flow = RequestDispatcher.dispatch(
                arrayOf<Any?>(model.requestBuilder.updateStatus(req), onResult),
                -28470034, 28470034, System.currentTimeMillis().toInt()
            ) as Flow<*>
            // Because the flow is collected in viewModelScope, the collection is cancelled when
            // the ViewModel is cleared.
            model.viewModelScope.launch { flow.collect() }
        }

    }
}
