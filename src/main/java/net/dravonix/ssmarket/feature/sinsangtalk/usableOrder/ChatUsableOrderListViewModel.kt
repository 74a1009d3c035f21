/*
 * Loads usable orders for a keyword and the current page from the repository, and publishes
 * results to orderList. fetchOrders wraps the repository output in a flow with a collector for
 * each ResultState, then launches collection in viewModelScope, so the work stops when the
 * ViewModel is cleared.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.CollectLambda
import x.CollectOrderFlow
import app.network.Inject
import androidx.lifecycle.MutableLiveData
import app.network.OrderList
import x.ResultState
import x.UsableOrderRepository
import x.ViewModelParams
import androidx.lifecycle.viewModelScope

class ChatUsableOrderListViewModel @Inject constructor(
    viewModelParams: ViewModelParams,
    private val repository: UsableOrderRepository
) : BaseViewModel(viewModelParams) {

    val orderList = MutableLiveData<OrderList>()

    /**
     * This is read on every fetch, and this class never changes it, so callers must set it before
     * asking for a later page.
     */
    var page: Long = 1L

    fun fetchOrders(keyword: String) {
        val orders = repository.getOrders(page, keyword)
        // Loading states are ignored; both results update the order list.
        val collectState: suspend (ResultState<*>) -> Unit = { state ->
            when (state) {
                // Failure casts its data to OrderList just as Success does, so the screen shows
                // whatever list the failure carries.
                ResultState.Loading -> Unit
                is ResultState.Success<*> -> { orderList.value = state.data as OrderList }
                is ResultState.Failure<*> -> { orderList.value = state.data as OrderList }
                else -> Unit
            }
        }
        val collectedOrders = flow(CollectOrderFlow(orders, collectState))
        // Nothing is collected until this launch runs, because the flow builder is cold.
        viewModelScope.launch(block = CollectLambda(collectedOrders))
    }
}
