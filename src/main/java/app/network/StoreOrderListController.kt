/*
 * Drives a paged order list whose items live in the delegated ItemListRepository. initialize must
 * run before any other action because it sets the lateinit scope, loading LiveData and message
 * callback. fetchOrders requests pages from ResultService and appends them to the repository,
 * moving a cursor forward. The check, complete and remove actions map over the repository's
 * current items and write the result back with setItems. uiState then emits the base state copied
 * with the repository's latest items.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.toUiModel

class StoreOrderListController @Inject constructor(
    private val resultService: ResultService,
    private val repository: ItemListRepository
) : StoreOrderListActions, ItemListRepository by repository {

    private lateinit var scope: CoroutineScope
    private lateinit var loadingState: MutableLiveData<Boolean>
    private lateinit var showMessage: (Any) -> Unit
    private var isWriting: Boolean = false
    private var isConnected: Boolean = false

    // Order number of the last loaded item, sent with the next page request.
    private var nextCursor: Long? = null

    override fun fetchOrders(
        startDate: String,
        endDate: String,
        numbers: List<Long>,
        statuses: List<String>,
        tab: String
    ) {
        // Returns early while a page is in flight or once the repository reports it is finished,
        // so only one request runs at a time.
        if (repository.isLoading || repository.isFinished) return

        // The state is "chatting" only when initialize received isWriting true; otherwise it is
        // null.
        val state = if (isWriting) "chatting" else null
        // The repository's currentPage is sent as storeId and nextCursor as lastOrderNumber;
        // onStart calls repository.appendLoading before any results are handled.
        resultService.fetchOrderList(
            state = state,
            startDate = startDate,
            endDate = endDate,
            orderNumbers = numbers,
            storeId = repository.currentPage,
            lastOrderNumber = nextCursor,
            orderStatuses = statuses,
            searchTab = tab,
            isConnected = isConnected
        ).handleResult(
            onStart = { repository.appendLoading() },
            onComplete = { orders ->
                val newItems = orders.items.map { it.toUiModel() }
                repository.appendPage(newItems, newItems.size)
                if (orders.items.isNotEmpty()) {
                    // The cursor moves only on a non-empty page: if the last item's ordernum is
                    // 1042, the next request sends 1042, and an empty page leaves the cursor
                    // unchanged.
                    nextCursor = orders.items.last().ordernum
                }
            },
            onError = { msg ->
                repository.appendResponse(msg)
            }
        ).launchIn(scope)
    }

    override fun reset() {
        // Once the repository is finished, neither the list nor the cursor is cleared; otherwise
        // the next fetch sends no lastOrderNumber.
        if (repository.isFinished) return
        repository.reset()
        nextCursor = null
    }

    override fun deleteOrder(orderNumber: Long) {
        // Deletion is refused with a message only when the loading value is true; false or null
        // lets it proceed.
        if (loadingState.value == true) {
            showMessage(ResourceIds.StringIds.loc_text_816)
            return
        }

        // removeOrder runs only in onComplete, so the row stays in the list until the status
        // update completes.
        resultService.updateStatus(
            StatusUpdateRequest(arrayListOf(orderNumber), PackStatus.DEL_BY_RETAIL)
        ).handleResult(
            onComplete = { removeOrder(orderNumber) }
        ).launchIn(scope)
    }

    override fun completeOrder(orderNumber: Long) {
        // Only a matching order in COMPLETE_REQUESTED becomes COMPLETED; other statuses and
        // non-order entries pass through unchanged.
        val list: List<ListViewType> = repository.currentItems.map { item ->
            if (item is SomeStoreOrderListItemUiModel &&
                item.orderNumber == orderNumber &&
                item.orderStatus == SomeStoreOrderListItemUiModel.OrderStatus.COMPLETE_REQUESTED
            ) {
                item.copy(orderStatus = SomeStoreOrderListItemUiModel.OrderStatus.COMPLETED)
            } else item
        }
        repository.setItems(list)
    }

    override fun setOrderChecked(orderNumber: Long, checked: Boolean) {
        // Every order row with this number is updated, including duplicates.
        val list: List<ListViewType> = repository.currentItems.map { item ->
            if (item is SomeStoreOrderListItemUiModel && item.orderNumber == orderNumber) {
                item.copy(isChecked = checked)
            } else item
        }
        repository.setItems(list)
    }

    override fun setAllChecked(checked: Boolean) {
        val list: List<ListViewType> = repository.currentItems.map { item ->
            when (item) {
                is SomeStoreOrderListItemUiModel -> item.copy(isChecked = checked)
                else -> item
            }
        }
        repository.setItems(list)
    }

    override fun removeOrder(orderNumber: Long) {
        // Drops every row with this order number and keeps all non-order entries.
        val filtered = repository.currentItems.filterNot {
            it is SomeStoreOrderListItemUiModel && it.orderNumber == orderNumber
        }
        repository.setItems(filtered)
    }

    /**
     * Holds the base state; each emission from either source produces a copy carrying the current
     * item list.
     */
    private val uiStateFlow = MutableStateFlow(SomeStoreOrderListUiState())

    // The UI state follows the repository's item list.
    override val uiState: Flow<SomeStoreOrderListUiState> = uiStateFlow.combine(
        repository.items.asFlow(),
    ) { state, list ->
        when (list) {
            else -> state.copy(items = list.toImmutableList())
        }
    }

    /**
     * Calling fetchOrders or deleteOrder before this throws, because they read lateinit fields set
     * here.
     */
    override fun initialize(
        loading: MutableLiveData<Boolean>,
        scope: CoroutineScope,
        showMessage: (Any) -> Unit,
        isWriting: Boolean,
        isConnected: Boolean,
    ) {
        this.loadingState = loading
        this.scope = scope
        this.showMessage = showMessage
        this.isWriting = isWriting
        this.isConnected = isConnected

        val parser = StoreOrderItemFilter()
        // Each call builds a new StoreOrderItemFilter and passes it, 36L and the loading LiveData
        // to the repository.
        repository.configure(36L, loading, parser)
    }
}
