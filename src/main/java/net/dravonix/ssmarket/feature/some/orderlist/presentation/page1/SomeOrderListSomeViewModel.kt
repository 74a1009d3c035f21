/*
 * Sets up the order list filter tab groups and loads orders by number, publishing results through
 * LiveData. At construction, the fixed tab groups are installed first, then a coroutine fills in
 * the store and building groups as their flows emit. fetchOrderList wraps one order number in a
 * request and posts each repository result to orderListResult, together with the request's
 * callback. orderList is written from outside, by OrderListDataCollector.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.page1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import app.network.ApiResponse
import x.CollectLambda
import x.CollectOrderFlow
import x.OrderListCallback
import x.OrderListRepository
import x.OrderListRequest
import x.OrderListResponse
import x.OrderListResult
import x.ResultState
import x.ViewModelParams

class SomeOrderListSomeViewModel @Inject constructor(
    viewModelParams: ViewModelParams,
    val orderListRepository: OrderListRepository,
    private val filterDataProvider: FilterDataProviderV2,
    private val filterDelegate: FilterDelegate,
) : BaseViewModel(viewModelParams), FilterDelegate by filterDelegate {

    var page: Int = 1

    val orderList = MutableLiveData<OrderListResponse>()
    val orderListResult = MutableLiveData<OrderListResult>()

    init {
        val tabGroups = listOf(
            filterDataProvider.createPeriodTabGroup(
                FilterDataProviderV2.PeriodType.ThreeDays,
                FilterDataProviderV2.PeriodType.OneWeek,
                FilterDataProviderV2.PeriodType.OneMonth,
                FilterDataProviderV2.PeriodType.ThreeMonths,
                FilterDataProviderV2.PeriodType.SixMonths,
            ),
            filterDataProvider.createStoOrderStatusTabGroup(),
            filterDataProvider.createBuildingEmptyTabGroup(),
            filterDataProvider.createStoreEmptyTabGroup(),
        )
        // Runs before the coroutine launches, so the filter state already holds these groups when
        // the store and building flows emit.
        initFilterState(tabGroups)

        fetchJob = viewModelScope.launch {
            filterDataProvider.createStoreTabGroup().collect { tabGroup ->
                upsertTabGroup(tabGroup)
            }

            // Collection is sequential: building groups are only collected after the store flow
            // completes, and never if it doesn't complete.
            filterDataProvider.createBuildingTabGroup().collect { tabGroup ->
                upsertOrRemoveTabGroup(TabGroup.Type.Building, tabGroup)
            }
        }
    }

    fun fetchOrderList(orderNo: Long, callback: OrderListCallback) {
        // Builds a single-element id list; for example, orderNo 42 gives ids = [42].
        val orderIds = ArrayList<Long>().apply { add(orderNo) }
        val params = OrderListRequest()
        params.ids = orderIds
        params.callback = callback
        val resultFlow = orderListRepository.getOrderList(params)

        // Publishes each loaded or failed result together with the request's callback
        val onResult: suspend (ResultState<*>) -> Unit = { result ->
            when (result) {
                is ResultState.Success -> orderListResult.value =
                    OrderListResult(result.data as ApiResponse, params.callback)
                is ResultState.Failure -> orderListResult.value =
                    OrderListResult(result.error as ApiResponse, params.callback)
                else -> {}
            }
        }
        // The flow builder's block runs only when the flow is collected, which happens in the
        // coroutine launched next; viewModelScope cancels it when the view model is cleared.
        val orderFlow = flow(CollectOrderFlow(resultFlow, onResult))
        viewModelScope.launch(block = CollectLambda(orderFlow))
    }
}
