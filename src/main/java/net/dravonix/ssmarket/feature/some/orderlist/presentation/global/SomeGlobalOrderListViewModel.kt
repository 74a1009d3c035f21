/*
 * Drives a paginated order list screen with filters, badge counts and an order-cancel flow.
 * loadOrders fetches one page using the filter's period and country, maps each raw order to an
 * OrderListItem and appends the rows to the item list repository. pages merges the private alert
 * state, the repository's items and the pending badge count through OrderListMapper into a single
 * UI state. Cancelling runs in a fixed order: updateCancelCheck stores the target order, then
 * requestCancel calls the API and marks the row cancelled. If the alert is selected,
 * cancelOrderRequest follows, and handleOrderResult then updates the cart count and shows an alert
 * or snackbar.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.global

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AlertDataUiModel
import app.network.AnalyticsLogger
import app.network.AppUtils
import app.network.BadgeCounter
import app.network.BankDataSource
import app.network.CancelRequest
import app.network.DispatchKeys
import app.network.GlobalOrderListUiState
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.MoveGoodsData
import app.network.OrderListItem
import app.network.OrderRepository3
import app.network.OrderStatus4
import app.network.OrderStatusMapper
import app.network.ResourceIds2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

/**
 * BadgeCounter, FilterDelegate and ItemListRepository are implemented by delegating to the
 * injected instances, so their members can be called directly on this view model.
 */
class SomeGlobalOrderListViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                                       private val orderRepository: OrderRepository3,
                                                       private val bankDataSource: BankDataSource,
                                                       private val outfitRepository: FilterDataProviderV2,
                                                       private val badgeCounter: BadgeCounter,
                                                       val filterSheetHost: FilterDelegate,
                                                       val itemListRepository: ItemListRepository,
) :
    BaseViewModel(savedStateHandle), BadgeCounter by badgeCounter, FilterDelegate by filterSheetHost, ItemListRepository by itemListRepository {

    /**
     * The alert starts as NONE with orderId 0L, which the cancel flow treats as no order chosen.
     * The pending count is seeded from the badge counter's current value.
     */
    private val stateFlow = MutableStateFlow(GlobalOrderListUiState(items = persistentListOf(), pendingOrderCount = badgeCounter.pendingCount.value, alert = AlertDataUiModel(type = AlertDataUiModel.Type.NONE, orderId = 0L, selected = false, message = "")))
    /**
     * Items reach combine as a flow through asFlow. WhileSubscribed(0L) stops the upstream as soon
     * as the last collector leaves. The seed value is the local state, so collectors see it until
     * combine first emits.
     */
    val pages: StateFlow<GlobalOrderListUiState> = combine(this.stateFlow, itemListRepository.getItems().asFlow(), badgeCounter.pendingCount, OrderListMapper()).stateIn(viewModelScope, SharingStarted.WhileSubscribed(0L), this.stateFlow.value)

    init {

        // The lambda narrows each list to OrderListItem entries, so any other ListViewType rows
        // are dropped.
        itemListRepository.configure(36L, mldIsRefreshing) { list: List<ListViewType> ->
            list.filterIsInstance<OrderListItem>()
        }
        // Two groups are built in this order: agency country first, then a period group with six
        // choices from three days to one year.
        val dates = listOf<FilterGroup>(
            outfitRepository.createAgencyCountryTabGroup(),
            outfitRepository.createPeriodTabGroup(
                FilterDataProviderV2.PeriodType.ThreeDays,
                FilterDataProviderV2.PeriodType.OneWeek,
                FilterDataProviderV2.PeriodType.OneMonth,
                FilterDataProviderV2.PeriodType.ThreeMonths,
                FilterDataProviderV2.PeriodType.SixMonths,
                FilterDataProviderV2.PeriodType.OneYear
            )
        )


        // loadOrders reads filterState.value.parameter, so the filter state has to be initialised
        // here before any load runs.
        initFilterState(dates)
    }

    fun loadOrders() {
        // Returning early avoids a second fetch while one is in flight, and avoids fetching again
        // once the repository reports the list finished.
        if (itemListRepository.isLoading() || itemListRepository.isFinished()) return
        // A null period falls back to "3month", while country is passed as it is. The page number
        // comes from the repository, which appendPage later advances with the new rows.
        onApiResultInViewModelScope(orderRepository.fetchOrders(page = itemListRepository.getCurrentPage(),
            dateRange = filterSheetHost.filterState.value.parameter.period ?: "3month",
            country = filterSheetHost.filterState.value.parameter.country),
            onLoading = { itemListRepository.appendLoading() },
            onSuccess = { page ->
                val orders = page.items().map { raw ->

                    OrderListItem(orderNo = raw.orderNo(),
                        orderDt = AppUtils.formatDate(raw.date(), "yyyy-MM-dd"),
                        orderName = raw.orderName(),
                        orderStatus = OrderStatusMapper.toStatus(raw.status()),
                        currency = raw.currency(),
                        originalAmount = raw.amount(),
                        totalTransDiscAmount = raw.discount(),
                        tags = raw.tags().map { tag ->
                            // indirect call: keys are drawn in this order and passed shuffled
                            val outerKey = DispatchKeys.next()
                            val leadKey = DispatchKeys.next()
                            val innerKey = DispatchKeys.next()
                            AppUtils.invokeIndirect(leadKey, 405710093, -405710093, arrayOf<Any?>(tag), DispatchKeys.next(), innerKey, outerKey) as String
                        }.toImmutableList())
                }
                itemListRepository.appendPage(orders, orders.size)
            },
            onFailure = { result -> itemListRepository.appendResponse(result) })
    }

    fun reload() {
        // A reload is ignored while a load is running. Otherwise reset runs first, so loadOrders
        // checks isFinished and the page number only after the repository has been reset.
        if (itemListRepository.isLoading()) return
        itemListRepository.reset()
        loadOrders()
    }

    fun updateCancelCheck(orderId: Long) {
        // Only type and orderId change. The selected flag and message from earlier stay as they
        // were.
        this.stateFlow.update { state ->
            state.copy(alert = state.alert.copy(type = AlertDataUiModel.Type.CANCEL_CHECK, orderId = orderId))
        }
    }

    private fun moveToCart(message: String) {
        this.stateFlow.update { state ->
            state.copy(alert = state.alert.copy(type = AlertDataUiModel.Type.MOVE_CART, message = message))
        }
    }

    fun clearAlert() {
        // The message is left untouched, since only type, orderId and selected are reset.
        this.stateFlow.update { state ->
            state.copy(alert = state.alert.copy(type = AlertDataUiModel.Type.NONE, orderId = 0L, selected = false))
        }
    }

    fun toggleSelectAll() {
        this.stateFlow.update { state ->
            state.copy(alert = if (state.alert.selected) state.alert.copy(selected = false) else state.alert.copy(selected = true))
        }
    }

    fun requestCancel() {
        // While a refresh is running, the user gets a toast and no cancel request is sent.
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // The state is captured before the call, so the success handler uses the orderId and
        // selected flag as they were at request time. For example, with orderId 42 and selected
        // true, it goes on to cancelOrderRequest(42).
        val snapshot = pages.value

        onApiResultInViewModelScope(orderRepository.cancelOrderByUser(snapshot.alert.orderId),
            onLoading = { setRefreshing(true) },
            onSuccess = { response ->
                setRefreshing(false)
                markCancelled(snapshot.alert.orderId)
                val hasMoveCart = snapshot.alert.selected && snapshot.alert.orderId != 0L
                if (hasMoveCart) cancelOrderRequest(snapshot.alert.orderId) else clearAlert()
            },
            onFailure = { setRefreshing(false) })
    }

    fun markCancelled(orderId: Long) {
        // Only the OrderListItem whose orderNo matches gets ORDER_CANCEL. Every other item is
        // kept, and if nothing matches, the same contents are written back.
        val items = itemListRepository.getCurrentItems().map { item ->
            if (item is OrderListItem && item.orderNo == orderId) {
                item.copy(orderStatus = OrderStatus4.ORDER_CANCEL)
            } else {
                item
            }
        }
        itemListRepository.setItems(items)
    }

    fun cancelOrderRequest(orderId: Long) {
        if (isRefreshing()) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }
        // The three handlers are passed by position, in the same loading, success, failure order
        // as the named arguments in requestCancel.
        onApiResultInViewModelScope(bankDataSource.moveGoods(orderId, null, CancelRequest.RequestType.CANCEL),
            ShowLoadingLambda(this),
            ApplyOrderResult(this),
            ApplyOrderRefresh(this))
    }

    fun handleOrderResult(result: MoveGoodsData) {
        // A response whose meta is not a success only clears the alert and leaves the cart count
        // alone.
        if (result.getMeta().isSuccess()) {
            val count = result.content.moveGoodCount.toInt()
            badgeCounter.setCartCount(count)
            // Code 201 shows MOVE_CART with the moved count and 202 shows a fixed snackbar. Code
            // 206 shows the server's message, and any other success code shows MOVE_CART with a
            // generic text. For 202 and 206 the alert is not changed here, so a CANCEL_CHECK left
            // by requestCancel stays set.
            when (result.getMeta().code()) {
                201L -> moveToCart(AppUtils.formatString(ResourceIds2.StringIds.loc_text_2986, result.content.moveGoodCount))
                202L -> emitSnackBar(ResourceIds2.StringIds.loc_text_940)
                206L -> emitSnackBar(result.getMeta().message())
                else -> moveToCart(AppUtils.getString(ResourceIds2.StringIds.loc_text_2397))
            }
            return
        }
        clearAlert()
    }

    /** Logs a tap on the membership menu of the order list. */
    fun logMemberMenuClick() = AnalyticsLogger.logClick("member_menu")

}
