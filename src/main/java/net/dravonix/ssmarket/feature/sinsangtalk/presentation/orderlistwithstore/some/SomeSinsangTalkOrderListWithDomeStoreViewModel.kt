package net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.OrderApi
import app.network.ResultWrapper
import app.network.StoreOrderListController
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState

/**
 * The buyer's chattable orders with one wholesale store, opened from the chat (SomeOrderListLauncher puts the
 * store's id and name in the intent). Written from its callers (OrderListWithStoreRoute, the holder classes)
 * on the pattern of the built DomeSinsangTalkOrderListWithSomeStoreViewModel (its Dome twin) and
 * SomeSinsangTalkChattableOrderListViewModel: pages GET api/v1/orders ("chatting") for the store through
 * StoreOrderListController, with the filter bar of the chattable list (FilterDelegate). Guess: cancel and delete both send DelByRetail (as the chattable list's cancel
 * does), and updateStoreIdx's flag asks for a reload.
 */
class SomeSinsangTalkOrderListWithDomeStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val filterDelegate: FilterDelegate,
    private val orderListDelegate: StoreOrderListController,
    private val api: OrderApi,
) : BaseViewModel(savedStateHandle) {

    private var storeId: Long = savedStateHandle.get<Long>(KEY_STORE_ID) ?: 0L
    val storeName: String = savedStateHandle.get<String>(KEY_STORE_NAME) ?: ""

    val uiState = orderListDelegate.uiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        SomeStoreOrderListUiState()
    )

    init {
        // Only orders a chat can be opened on (isWriting -> "chatting"), with their status-change marks.
        orderListDelegate.initialize(mldIsRefreshing, viewModelScope, ::emitSnackBar, true, true)
    }

    /** The list from its first page, for this store (once the last page is in, the controller keeps the list and asks nothing). */
    fun req() {
        orderListDelegate.reset()
        syncSomeStoreIdFromDb()
    }

    /**
     * The store's next page with the filter bar's period and statuses (the controller asks nothing while a page
     * loads). The store is the one the launcher or the store-change event gave; no file keeps it elsewhere.
     */
    fun syncSomeStoreIdFromDb() {
        val parameter = filterDelegate.filterState.value.parameter
        orderListDelegate.fetchOrders(
            startDate = parameter.period ?: "",
            endDate = "",
            numbers = listOf(storeId),
            statuses = parameter.orderStatus,
            tab = "",
        )
    }

    /** Another store is chosen (the store-change event); with [reload] the list is asked again. */
    fun updateStoreIdx(storeIdx: Long, reload: Boolean) {
        storeId = storeIdx
        if (reload) req()
    }

    /** An order's state changed elsewhere (TYPE_ITEM_CHANGE). */
    fun refreshItem(orderNumber: Long) {
        orderListDelegate.completeOrder(orderNumber)
    }

    /** An order was deleted elsewhere (TYPE_ITEM_DEL). */
    fun removeItem(orderNumber: Long) {
        orderListDelegate.removeOrder(orderNumber)
    }

    fun cancelOrderWithBuyer(orderNumber: Long) {
        orderListDelegate.deleteOrder(orderNumber)
    }

    fun deleteOrderWithBuyer(orderNumber: Long) {
        orderListDelegate.deleteOrder(orderNumber)
    }

    /** The read-all confirm: marks the status changes of this store's orders read (api/v1/orders/notifications/read_all). */
    fun SkipAheadSimple() {
        networkRequest(false) { api.markAllNotificationsRead(storeId) }.onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    emitSnackBar("상태 변경된 주문을 모두 읽음 처리했습니다.")
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    if (result.data.meta.message.isNotEmpty()) emitSnackBar(result.data.meta.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    companion object {
        private const val KEY_STORE_ID = "SomeSinsangTalkOrderListWithDomeStoreIHelper.KEY_STORE_ID"
        private const val KEY_STORE_NAME = "SomeSinsangTalkOrderListWithDomeStoreIHelper.KEY_STORE_NAME"
    }
}
