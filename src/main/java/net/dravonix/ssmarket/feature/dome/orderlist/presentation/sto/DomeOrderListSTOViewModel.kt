package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import common.FlowCollect
import app.network.InjectConstructor
import common.OrderActionEvent
import common.OrderActionResult
import common.OrderActionType
import common.OrderListCommands
import common.OrderListState
import common.OrderRepository
import common.OrderRequest
import common.OrderRequestBuilder
import common.OrderRequestFlow
import common.OrderResult
import common.RequestDispatcher
import common.launchScoped

/**
 * Commands are forwarded to the injected delegate, so this class adds only the state and the
 * action flow.
 */
class DomeOrderListSTOViewModel @InjectConstructor constructor(
    handle: SavedStateHandle,
    internal val repository: OrderRepository,
    private val requestBuilder: OrderRequestBuilder,
    internal val delegate: OrderListCommands,
) : BaseViewModel(handle), OrderListCommands by delegate {
    /**
     * Starts at 1, so paging here is one-based.
     */
    internal var pageNumber: Int = 1
    internal var searchText: String = ""
    internal val orderListState = MutableLiveData<OrderListState>()
    /**
     * Carries one outcome per action call, with the action type attached so observers can tell
     * calls apart.
     */
    internal val actionEvent = MutableLiveData<OrderActionEvent>()

    companion object{
        @JvmStatic
        fun loadOrders(model: DomeOrderListSTOViewModel, ordernums: ArrayList<String>, status: OrderActionType){
            val req = OrderRequest()
            req.ordernums = ordernums
            req.status = status
            val onResult: suspend (OrderResult<OrderActionResult>) -> Unit = { result ->
                when (result){
                    OrderResult.Idle -> {
                        /* no-op */
                    }
                    is OrderResult.Success -> {
                        val payload = result.payload
                        // Success and Failure both post an event with the same shape, so observers
                        // read the outcome from the payload.
                        model.actionEvent.value = OrderActionEvent(payload, status, null)
                    }
                    is OrderResult.Failure -> {
                        val payload = result.payload
                        model.actionEvent.value = OrderActionEvent(payload, status, null)
                    }
                }
            }
            // Dispatches the request flow together with its result handler
            val flow = RequestDispatcher.dispatch(
                arrayOf<Any?>(model.requestBuilder.buildRequestFlow(req), onResult),
                -28470034, 28470034, System.currentTimeMillis().toInt()
            ) as OrderRequestFlow
            // The collection is tied to viewModelScope, so it is cancelled when the view model is
            // cleared.
            model.viewModelScope.launchScoped(block = FlowCollect.OrderCollectBlock(flow))
        }

    }
}
