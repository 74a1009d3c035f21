/*
 * Holds the screen state that the collectors and the adapter's host share. It keeps a loading
 * flag, observable order list, dome order and page-change values, and a paging cursor that starts
 * at 1. It also keeps the loading mode and the current tab and keyword. Calls to OrderListActions
 * are forwarded to the injected actions object.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.OrderList6 as DomeOrderResponse
import x.OrderListActions
import app.network.ApiResponse2 as OrderListPage
import x.OrderListRepository
import app.network.OrderList5 as OrderListResponse

class DomeOrderListSSDViewModel @Inject constructor(
    handle: SavedStateHandle,
    val orderListRepository: OrderListRepository,
    private val actions: OrderListActions
) : BaseViewModel(handle), OrderListActions by actions {
    internal var isLoading = false
    internal val orderListResponse = MutableLiveData<OrderListResponse>()
    internal val domeOrderResponse = MutableLiveData<DomeOrderResponse>()
    internal val pageChange = MutableLiveData<Pair<OrderListPage, Int>>()

    internal var page = 1
    internal var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    internal var orderTab = OrderListRepository.OrderTab.TODAY_ORDER
    internal var keyword = ""
}
