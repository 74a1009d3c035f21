package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse2
import app.network.BadgeCounter
import app.network.BankDataSource
import app.network.DeliveryTrackingList
import app.network.DepositPayload
import app.network.FilterSheetHost
import app.network.ItemListRepository
import app.network.MoveGoodsData
import app.network.Order2
import app.network.Order2.OrderStatus
import app.network.OrderListData
import app.network.OrderRepository3
import app.network.OrderStatus5
import app.network.OutfitRepository
import net.dravonix.ssmarket.R
import app.network.ResultService
import shared.toPeriodParam

@HiltViewModel
class SomeOrderListSSDViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bankDataSource: BankDataSource,
    private val orderRepository: OrderRepository3,
    private val resultService: ResultService,
    private val outfitRepository: OutfitRepository,

    private val badgeCounter: BadgeCounter,
    private val itemListRepository: ItemListRepository,
    private val filterSheetHost: FilterSheetHost,
) : BaseViewModel(savedStateHandle),
    FilterSheetHost by filterSheetHost,
    ItemListRepository by itemListRepository,
    BadgeCounter by badgeCounter {

  private val _cancelledOrderIds = MutableSharedFlow<DepositPayload>()
  val cancelledOrderIds: SharedFlow<DepositPayload> = _cancelledOrderIds.asSharedFlow()

  private val orderListState = MutableStateFlow(OrderListData())
  /**
   * Each emission of orderListState or the item list rebuilds the data with the current items.
   * With WhileSubscribed the flow stops when nobody collects, and value then stays at its last
   * snapshot.
   */
  private val orderListFlow = orderListState
      .combine(itemListRepository.itemList().asFlow()) { listData, items ->
        listData.copy(items = items)
      }
      .stateIn(
          scope = viewModelScope,
          started = SharingStarted.WhileSubscribed(),
          initialValue = OrderListData()
      )
  /**
   * Reads the snapshot of orderListFlow, so it can be empty or stale while no collector keeps the
   * flow running.
   */
  val selectedOrders: List<Order2>
    get() = orderListFlow.value.items.filterIsInstance<Order2>()

  /**
   * Emits only when the selected order changes, not on every list update.
   */
  private val orderFlow = orderListFlow
      .map { it.selectedOrder }
      .distinctUntilChanged()

  private val _deliveryEvents = MutableSharedFlow<DeliveryTrackingList>()
  val deliveryEvents: SharedFlow<DeliveryTrackingList> = _deliveryEvents.asSharedFlow()

  private val _refreshEvents = MutableSharedFlow<ApiResponse2>()
  val refreshEvents: SharedFlow<ApiResponse2> = _refreshEvents.asSharedFlow()

  private val _moveGoodsEvents = MutableSharedFlow<MoveGoodsData>()
  val moveGoodsEvents: SharedFlow<MoveGoodsData> = _moveGoodsEvents.asSharedFlow()

  var shouldReload = false
  var deliveryRegistrationEvents: Long? = null

  init {
    // Page size is 20. The mapper keeps only Order2 entries, so other item types never reach the
    // list.
    itemListRepository.setUp(20L, mldIsRefreshing) { items -> items.filterIsInstance<Order2>() }
    val spans = arrayOf(
        OutfitRepository.DateSpan.ThreeDays,
        OutfitRepository.DateSpan.OneWeek,
        OutfitRepository.DateSpan.OneMonth,
        OutfitRepository.DateSpan.ThreeMonths,
        OutfitRepository.DateSpan.SixMonths,
        OutfitRepository.DateSpan.OneYear
    )
    setFilters(
        spans.let { outfitRepository.periodFilter(it) }.let { periodGroup ->
          listOf(periodGroup, outfitRepository.statusFilter())
        }
    )

  }

  fun loadOrders() {
    // Skips the request while a page is in flight or the last page has arrived, so repeated calls
    // cannot fetch the same page twice or run past the end.
    if (itemListRepository.isLoading() || itemListRepository.isLastPage()) return

    onApiResultInViewModelScope(
        orderRepository.getOrders(
            toPeriodParam(filterSheetHost.currentFilter().period),
            filterSheetHost.currentFilter().options(),
            itemListRepository.nextPage()
        ),
        {
          itemListRepository.onLoadStarted()
        },
        { response ->
          val orders = response.orders().map {
            // Any status without a case here becomes EMPTY rather than failing the whole page.
            val mappedStatus = when (it.status()) {
              OrderStatus5.ORDER -> OrderStatus.ORDER
              OrderStatus5.PAID -> OrderStatus.PAID
              OrderStatus5.PURCHASE_IN_PROGRESS -> OrderStatus.PURCHASE_IN_PROGRESS
              OrderStatus5.READY_TO_DELIVERY -> OrderStatus.READY_TO_DELIVERY
              OrderStatus5.DELIVERY -> OrderStatus.DELIVERY
              OrderStatus5.DONE_DELIVERY -> OrderStatus.DONE_DELIVERY
              OrderStatus5.PARTLY_DELIVERY -> OrderStatus.PARTLY_DELIVERY
              OrderStatus5.ORDER_CANCEL -> OrderStatus.ORDER_CANCEL
              OrderStatus5.ORDER_CANCELED_BY_USER -> OrderStatus.ORDER_CANCELED_BY_USER
              OrderStatus5.ORDER_CANCELED_BY_CS -> OrderStatus.ORDER_CANCELED_BY_CS
              OrderStatus5.ORDER_CANCELED_BY_BUYING_STAFF -> OrderStatus.ORDER_CANCELED_BY_BUYING_STAFF
              else -> OrderStatus.EMPTY
            }
            Order2(
                id = it.id(),
                status = mappedStatus,
                orderNumber = it.orderNumber(),
                productName = it.productName(),
                imageUrl = it.imageUrl(),
                price = it.price(),
                quantity = it.quantity(),
                totalPrice = it.totalPrice(),
                optionName = it.optionName(),
                isCancelable = it.isCancelable(),
                orderDate = it.orderDate(),
                isReturnable = it.isReturnable(),
                deliveryId = it.deliveryId(),
                trackingNumber = it.trackingNumber(),
                courierName = it.courierName(),
                isReviewable = it.isReviewable(),
                isDeliveryRegistrable = it.isDeliveryRegistrable()
            )
          }
          // Passes the page's own size as the loaded count.
          itemListRepository.onLoaded(orders, orders.size)
          // Selects the pending order again once it shows up in the loaded list
          deliveryRegistrationEvents?.let {
            // Only an order already loaded can be selected. If the id is on a later page, nothing
            // is selected until that page loads.
            selectedOrders.firstOrNull { order -> order.id == deliveryRegistrationEvents }
                ?.let { selectedOrder ->
                  orderListState.update { cur ->
                    cur.copy(selectedOrder = selectedOrder)
                  }
                }
          }
        },
        { error ->
          itemListRepository.onLoadFailed(error)
        }
    )
  }

  fun refresh(id: Long) {
    // Refuses to start while a page load runs and shows a message instead, because both paths
    // share the repository's loading flag.
    if (itemListRepository.isLoading()) {
      emitSnackBar(R.string.loc_text_816)
      return
    }
    onApiResultInViewModelScope(
        bankDataSource.fetch(id),
        {
          // Sets the shared loading flag so loadOrders stays blocked until this call ends.
          itemListRepository.setLoading(true)
          setRefreshing(true)
        },
        {
          // Clears the flags before emitting, so collectors that react to the payload see loading
          // already finished.
          itemListRepository.setLoading(false)
          setRefreshing(false)
          _cancelledOrderIds.emit(it)
        },
        {
          // Failure only clears the flags. Nothing is emitted and no error is passed to the item
          // list.
          itemListRepository.setLoading(false)
          setRefreshing(false)
        }
    )
  }
}
