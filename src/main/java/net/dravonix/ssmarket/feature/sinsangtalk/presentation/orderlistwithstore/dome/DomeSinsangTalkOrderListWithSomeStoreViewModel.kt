package net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiErrorState
import app.network.BottomLoadingItem
import app.network.BottomNoMoreItem
import app.network.Keyword2
import app.network.ListViewType
import app.network.OrderApi
import app.network.OrderChange
import app.network.OrderResponse
import app.network.PackStatus
import app.network.ResultService
import app.network.ResultWrapper
import app.network.StatusUpdateRequest
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import x.toUiModel

/**
 * The seller's trade list with one buyer store, opened from the chat (DomeOrderListLauncher puts
 * the store's id and name in the intent). Pages GET api/v1/orders for that store and changes
 * order states through api/v1/orders/update_status_v2. Its paging follows the built x.ChattableOrderLoader
 * (which pages the chat's orders without a store, so it can't serve this list) and its rows use that loader's mapper.
 *
 * Written from its callers: the activity and the compiled-form adapters name the members
 * (asBinder, asInterface, read, RatingCompat, onConnected, MediaSessionCompatQueueItem,
 * MediaMetadataCompat are the names those adapters call).
 */
class DomeSinsangTalkOrderListWithSomeStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: OrderApi,
    private val resultService: ResultService,
) : BaseViewModel(savedStateHandle) {

    private val storeId: Long = savedStateHandle.get<Long>(KEY_STORE_ID) ?: 0L
    val storeName: String = savedStateHandle.get<String>(KEY_STORE_NAME) ?: ""

    private val mutableUiState = MutableStateFlow(DomeStoreOrderListUiState())
    val uiState: StateFlow<DomeStoreOrderListUiState> = mutableUiState.asStateFlow()

    private val mldOrderItems = MutableLiveData<List<ListViewType>>()
    val orderItems: LiveData<List<ListViewType>> get() = mldOrderItems

    /** The search condition sent with the search text (the search screen picks it). */
    var searchType: String = ""
        private set

    private val mldIsLoading = MutableLiveData(false)
    private val orders = ArrayList<DomeStoreOrderListItemUiModel>()
    private var page = 1L
    private var isEnd = false
    private var isRequesting = false
    private var isAllChecked = false

    fun loadOrders() {
        page = 1L
        isEnd = false
        fetch(showLoading = true)
    }

    fun refresh() {
        page = 1L
        isEnd = false
        fetch(showLoading = false)
    }

    /** Pull to refresh. */
    fun read() {
        setRefreshing(true)
        refresh()
    }

    /** The next page, once the list's end is reached. */
    fun RatingCompat() {
        if (!isEnd) fetch(showLoading = false)
    }

    /** A tab is chosen: the list reloads with that tab's status. */
    fun asInterface(tabType: DomeStoreOrderListUiState.TabType) {
        mutableUiState.update { it.copy(tabType = tabType) }
        refresh()
    }

    fun search(searchText: String, searchType: String) {
        this.searchType = searchType
        mutableUiState.update { it.copy(searchText = searchText) }
        refresh()
    }

    fun updateSearchText(searchText: String) {
        mutableUiState.update { it.copy(searchText = searchText) }
    }

    fun setEditMode(isEditMode: Boolean) {
        mutableUiState.update { it.copy(isEditMode = isEditMode) }
        replaceOrders { it.copy(isEditMode = isEditMode, isChecked = if (isEditMode) it.isChecked else false) }
    }

    /** The edit button. */
    fun MediaSessionCompatQueueItem() = setEditMode(true)

    /** The edit bar's cancel. */
    fun MediaMetadataCompat() = setEditMode(false)

    /** Whether every row that can change state is checked (the list observer keeps it). */
    fun setAllChecked(isAllChecked: Boolean) {
        this.isAllChecked = isAllChecked
    }

    /** The select-all button: checks every row that can change state, or unchecks all. */
    fun onConnected() {
        val check = !isAllChecked
        replaceOrders { it.copy(isChecked = check && it.status != DomeStoreOrderStatus.NEW_ORDER) }
    }

    /** A row's check box. */
    fun asBinder(orderNum: Long) {
        replaceOrders { if (it.orderNum == orderNum) it.copy(isChecked = !it.isChecked) else it }
    }

    fun clearCheckedItems() {
        replaceOrders { it.copy(isChecked = false) }
    }

    fun updateOrderStatus(orderNum: Long, status: DomeStoreOrderStatus) {
        replaceOrders { if (it.orderNum == orderNum) it.copy(status = status) else it }
    }

    fun updateReadState(orderNum: Long, isChanged: Boolean) {
        replaceOrders { if (it.orderNum == orderNum) it.copy(showStateChangedBadge = isChanged) else it }
    }

    /** An order changed elsewhere: the list is asked again, so the row shows the server's state. */
    fun reloadOrder(orderNum: Long) {
        if (orders.any { it.orderNum == orderNum }) refresh()
    }

    /** An order changed elsewhere (the activity's order event): reloaded as [reloadOrder] does (a guess). */
    fun updateOrder(orderNum: Long, change: OrderChange) = reloadOrder(orderNum)

    /**
     * Sends the state change of the checked orders; on success the list reloads and [onPacked] (PACKED)
     * or [onRequestComplete] (REQUEST_COMPLETE) tells the user.
     */
    fun changeOrderStatus(
        orderNums: ArrayList<Long>,
        status: PackStatus,
        onPacked: () -> Unit,
        onRequestComplete: () -> Unit,
    ) {
        resultService.updateStatus(StatusUpdateRequest(orderNums, status)).onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> setLoading(true)
                is ResultWrapper.Success -> {
                    setLoading(false)
                    if (status == PackStatus.PACKED) onPacked() else onRequestComplete()
                    refresh()
                }
                is ResultWrapper.Failure -> {
                    setLoading(false)
                    if (result.data.meta.message.isNotEmpty()) emitSnackBar(result.data.meta.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /** Called by ChangedOrdersReadLambda; nothing in the tree observes this state yet. */
    fun setLoading(isLoading: Boolean) {
        mldIsLoading.value = isLoading
    }

    private fun fetch(showLoading: Boolean) {
        if (isRequesting) return
        isRequesting = true
        val firstPage = page == 1L
        val state = mutableUiState.value
        val status = state.tabType.statusValue.ifEmpty { null }
        val lastOrderNumber = if (firstPage) null else orders.lastOrNull()?.orderNum
        networkRequest(false) {
            api.searchOrders(
                "", storeId, state.searchText, searchType.ifEmpty { null }, status, "",
                page, PER_PAGE, lastOrderNumber, true
            )
        }.onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> if (showLoading && firstPage) setLoading(true)
                is ResultWrapper.Success -> onPage(result.data, firstPage)
                is ResultWrapper.Failure -> onError(result.data, firstPage)
            }
        }.launchIn(viewModelScope)
    }

    private fun onPage(response: OrderResponse, firstPage: Boolean) {
        if (firstPage) orders.clear()
        val isEditMode = mutableUiState.value.isEditMode
        response.items.forEach { item ->
            val date = item.orderDate.toStringDateFormat(DATE_PATTERN)
            orders += item.toUiModel(orders.lastOrNull()?.dateString != date, date, isEditMode, isChecked = false)
        }
        isEnd = response.items.size < PER_PAGE
        if (!isEnd) page += 1
        mutableUiState.update { it.copy(newOrderCount = response.content.orderStateCount.toInt()) }
        publish(if (isEnd) BottomNoMoreItem else BottomLoadingItem)
        finishRequest()
    }

    private fun onError(response: OrderResponse, firstPage: Boolean) {
        // Meta code 900 (no network) is error type 1, any other failure type 2.
        val errorType = if (response.meta.code == 900L) 1 else 2
        if (firstPage) {
            orders.clear()
            val rows = listOf<ListViewType>(ApiErrorState(errorType, response.meta.message))
            mutableUiState.update { it.copy(items = rows) }
            mldOrderItems.value = rows
        } else {
            publish(Keyword2(errorType, response.meta.message))
        }
        finishRequest()
    }

    private fun finishRequest() {
        setLoading(false)
        setRefreshing(false)
        isRequesting = false
    }

    private fun replaceOrders(transform: (DomeStoreOrderListItemUiModel) -> DomeStoreOrderListItemUiModel) {
        val footer = mutableUiState.value.items.lastOrNull()?.takeIf { it !is DomeStoreOrderListItemUiModel }
        for (index in orders.indices) orders[index] = transform(orders[index])
        publish(footer)
    }

    private fun publish(footer: ListViewType?) {
        val rows: List<ListViewType> = if (footer == null) orders.toList() else orders + footer
        mutableUiState.update { it.copy(items = rows) }
        mldOrderItems.value = rows
    }

    companion object {
        private const val KEY_STORE_ID = "DomeSinsangTalkOrderListWithSomeStoreIHelper.KEY_STORE_ID"
        private const val KEY_STORE_NAME = "DomeSinsangTalkOrderListWithSomeStoreIHelper.KEY_STORE_NAME"
        private const val PER_PAGE = 20L
        private const val DATE_PATTERN = "yyyy.MM.dd"

        /** The hidden dispatch the compiled-form adapters call; it holds no table, so it reaches nothing. */
        @JvmStatic
        fun dispatch(key: Int, seed: Int, next: Int, seedEnd: Int, key1: Int, key2: Int, args: Array<Any?>): Any? = null
    }
}
