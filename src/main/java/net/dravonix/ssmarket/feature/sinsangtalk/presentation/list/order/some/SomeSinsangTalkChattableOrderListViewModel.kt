package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.StoreOrderListController
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState

/**
 * 신상톡 - 채팅 가능한 주문 목록 (소매): the buyer's store orders that can still be chatted about,
 * loaded page by page by [orderListDelegate] (state "chatting") with the filter bar's selection.
 * The refreshing flag is the base view model's (mldIsRefreshing, ldIsRefreshing, isRefreshing).
 */
class SomeSinsangTalkChattableOrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val filterDelegate: FilterDelegate,
    val orderListDelegate: StoreOrderListController,
) : BaseViewModel(savedStateHandle) {

    val uiState = orderListDelegate.uiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        SomeStoreOrderListUiState()
    )

    init {
        // 채팅 가능한 주문만 요청한다 (isWriting = true -> state "chatting")
        orderListDelegate.initialize(mldIsRefreshing, viewModelScope, ::emitSnackBar, true, false)
    }

    fun loadOrders() {
        val parameter = filterDelegate.filterState.value.parameter
        orderListDelegate.fetchOrders(
            startDate = parameter.period ?: "",
            endDate = "",
            numbers = parameter.topDomeStores,
            statuses = parameter.orderStatus,
            tab = "",
        )
    }
}
