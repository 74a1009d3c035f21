/*
 * Holds the state that StateHandler, ResultHandler and the screen share: a loading flag, LiveData
 * for both order list responses and errors, and paging and tab values. Presenter calls go to the
 * injected presenter.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

import x.DomeOrderListResponse
import x.ListResponse
import app.network.OrderList
import x.OrderListPresenter
import x.OrderTabs

class DomeOrderListPage2ViewModel @Inject constructor(
    handle: SavedStateHandle,
    val orderTabs: OrderTabs,
    presenter: OrderListPresenter
) : BaseViewModel(handle), OrderListPresenter by presenter {
    /**
     * StateHandler and ResultHandler set this to true on Loading and back to false on Success or
     * Failure.
     */
    internal var isLoading = false

    internal val domeOrderListResponse = MutableLiveData<DomeOrderListResponse>()

    internal val orderList = MutableLiveData<OrderList>()

    internal val errorLiveData : MutableLiveData<Pair<ListResponse, Int>> = MutableLiveData()

    // 페이징 관련 변수들
    var pageNumber = 1
    /**
     * The page number and loading mode together track which page the list is on.
     */
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    var currentTab = OrderTabs.OrderTab.TODAY_ORDER // 현재 선택된 탭
    var lastOrderNo = "" // 가장 마지막 주문 번호
}
