package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.PeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import app.network.ApiResponse2
import app.network.DeliveryTrackingList
import app.network.OrderApi
import app.network.OrderRepository3
import app.network.OrderStatus5
import app.network.SsdOrderList
import app.network.networkRequest
import net.dravonix.ssmarket.R

/**
 * The buyer's SS-delivery orders (SomeOrderListSSDFragment, page 1 of the order list): pages of
 * GET api/v1/ssd_s_orders with the period and statuses of the filter bar ([filterManager]), an
 * order's cancel by the buyer and its tracking info.
 */
class SomeOrderListSSDViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository3,
    private val orderApi: OrderApi,
    private val filterDataProvider: FilterDataProviderV2,
    val filterManager: FilterDelegate,
) : BaseViewModel(savedStateHandle) {

    /** The orders shown, and the one last tapped. */
    data class UiState(
        val orders: List<SsdOrderList.OrderItem> = emptyList(),
        val selectedOrder: SsdOrderList.OrderItem? = null,
    )

    /** The page to ask next; a short page ends the list. */
    class Pager {
        var page: Long = 1L
        var isLastPage: Boolean = false
        private var loading: Boolean = false

        fun isLoading(): Boolean = loading

        fun setLoading(value: Boolean) {
            loading = value
        }

        fun reset() {
            page = 1L
            isLastPage = false
        }
    }

    var osId: Long = 0L
    var isRightButtonChecked: Boolean = false

    val pager = Pager()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    val trackingFlow = MutableSharedFlow<DeliveryTrackingList>()
    val responseFlow = MutableSharedFlow<ApiResponse2>()

    init {
        filterManager.initFilterState(
            listOf(
                filterDataProvider.createPeriodTabGroup(
                    PeriodType.ThreeDays,
                    PeriodType.OneWeek,
                    PeriodType.OneMonth,
                    PeriodType.ThreeMonths,
                    PeriodType.SixMonths,
                    PeriodType.OneYear,
                ),
                filterDataProvider.createSsdOrderStatusTabGroup(),
            )
        )
    }

    fun currentOrders(): List<SsdOrderList.OrderItem> = _uiState.value.orders

    fun onOrderClicked(order: SsdOrderList.OrderItem) {
        _uiState.update { it.copy(selectedOrder = order) }
    }

    fun loadOrders() {
        // Skips the request while a page is in flight or the last page has arrived.
        if (pager.isLoading() || pager.isLastPage) return
        val parameter = filterManager.filterState.value.parameter
        val page = pager.page
        onApiResultInViewModelScope(
            orderRepository.getSsdOrderList(parameter.orderStatus, parameter.period ?: "", page),
            onLoading = {
                pager.setLoading(true)
                setRefreshing(true)
            },
            onSuccess = { response ->
                pager.setLoading(false)
                setRefreshing(false)
                pager.page = page + 1
                pager.isLastPage = response.items.size < PER_PAGE
                _uiState.update {
                    it.copy(orders = if (page == 1L) response.items else it.orders + response.items)
                }
            },
            onFailure = {
                pager.setLoading(false)
                setRefreshing(false)
                if (it.meta.message.isNotEmpty()) emitSnackBar(it.meta.message)
            },
        )
    }

    /** The order's tracking list (GET api/v1/ssd_s_orders/{osId}/get_invoice) for the tracking sheet. */
    fun getTrackingInfo(orderId: Long) = networkRequest(true) { orderApi.getInvoice(orderId) }

    /** A cancel the server took: the order shows as cancelled by the buyer, without a reload. */
    suspend fun onOrderCancelled(orderId: Long, response: ApiResponse2) {
        setRefreshing(false)
        _uiState.update { state ->
            state.copy(orders = state.orders.map {
                if (it.osId == orderId) it.copy(status = OrderStatus5.ORDER_CANCELED_BY_USER) else it
            })
        }
        emitSnackBar(R.string.loc_text_2845)
        responseFlow.emit(response)
    }

    companion object {
        /** OrderApi3's page size for the SS-delivery order list. */
        const val PER_PAGE = 20
    }
}
