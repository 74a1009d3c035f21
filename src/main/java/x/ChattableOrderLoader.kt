package x

import androidx.lifecycle.MutableLiveData
import app.network.ApiErrorState
import app.network.BottomLoadingItem
import app.network.BottomNoMoreItem
import app.network.Keyword2
import app.network.ListViewType
import app.network.OrderApi
import app.network.OrderResponse
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat

/**
 * [ChattableOrderActions] over the order API (GET api/v1/orders, type "chat"): pages of
 * [PER_PAGE] orders, each page asked after the last order number shown, filtered by the selected
 * tab's status. A short page ends the list.
 */
class ChattableOrderLoader @Inject constructor(
    private val api: OrderApi,
) : ChattableOrderActions {

    private val state = MutableStateFlow(DomeStoreOrderListUiState())
    private val orders = ArrayList<DomeStoreOrderListItemUiModel>()

    private lateinit var loading: MutableLiveData<Boolean>
    private lateinit var scope: CoroutineScope
    private var type = ""
    private var page = 1L
    private var isLoading = false
    private var isEnd = false

    override fun uiStateFlow(): Flow<DomeStoreOrderListUiState> = state

    override fun load(loading: MutableLiveData<Boolean>, scope: CoroutineScope, isChattable: Boolean, showLoading: Boolean) {
        this.loading = loading
        this.scope = scope
        type = if (isChattable) TYPE_CHAT else ""
        fetch(showLoading)
    }

    override fun loadMore() {
        if (!isEnd) fetch(false)
    }

    override fun refresh() {
        page = 1L
        isEnd = false
        fetch(true)
    }

    override fun selectTab(tab: DomeStoreOrderListUiState.TabType) {
        state.update { it.copy(tabType = tab) }
        refresh()
    }

    private fun fetch(showLoading: Boolean) {
        if (isLoading) return
        isLoading = true
        val firstPage = page == 1L
        val status = state.value.tabType.statusValue.ifEmpty { null }
        val lastOrderNumber = if (firstPage) null else orders.lastOrNull()?.orderNum
        networkRequest(false) {
            api.searchOrders(type, null, "", null, status, "", page, PER_PAGE, lastOrderNumber, true)
        }.onEach { result ->
            when (result) {
                is ResultWrapper.Loading -> if (showLoading && firstPage) loading.value = true
                is ResultWrapper.Success -> onPage(result.data, firstPage)
                is ResultWrapper.Failure -> onError(result.data, firstPage)
            }
        }.launchIn(scope)
    }

    private fun onPage(response: OrderResponse, firstPage: Boolean) {
        if (firstPage) orders.clear()
        response.items.forEach { item ->
            val date = item.orderDate.toStringDateFormat(DATE_PATTERN)
            orders += item.toUiModel(isDateVisible = orders.lastOrNull()?.dateString != date, dateString = date)
        }
        isEnd = response.items.size < PER_PAGE
        if (!isEnd) page += 1
        publish(if (isEnd) BottomNoMoreItem else BottomLoadingItem)
        loading.value = false
        isLoading = false
    }

    private fun onError(response: OrderResponse, firstPage: Boolean) {
        // Meta code 900 (no network) is error type 1, any other failure type 2.
        val errorType = if (response.meta.code == 900L) 1 else 2
        if (firstPage) {
            orders.clear()
            state.update { it.copy(items = listOf(ApiErrorState(errorType, response.meta.message))) }
        } else {
            publish(Keyword2(errorType, response.meta.message))
        }
        loading.value = false
        isLoading = false
    }

    private fun publish(footer: ListViewType) {
        val rows: List<ListViewType> = orders + footer
        state.update { it.copy(items = rows) }
    }

    companion object {
        const val TYPE_CHAT = "chat"
        const val PER_PAGE = 20L
        private const val DATE_PATTERN = "yyyy.MM.dd"
    }
}

/** One order row; the seller's order list with one store (DomeSinsangTalkOrderListWithSomeStoreViewModel) maps its rows here too. */
internal fun OrderResponse.OrderItem.toUiModel(
    isDateVisible: Boolean,
    dateString: String,
    isEditMode: Boolean = this.isEditMode,
    isChecked: Boolean = isSelected,
) =
    DomeStoreOrderListItemUiModel(
        isDateVisible = isDateVisible,
        orderDate = orderDate,
        dateString = dateString,
        status = DomeStoreOrderStatus.entries.firstOrNull { it.value == status } ?: DomeStoreOrderStatus.NONE,
        // Always two tags: the chat order entry reads the first and the last.
        tags = persistentListOf(carryingMethod, payMethod),
        imageUrl = imageUrl,
        storeName = if (storeDistrict.isEmpty()) storeName else "[$storeDistrict] $storeName",
        storeNameWithoutDistrict = storeName,
        goodsName = goodsName,
        goodsPrice = price,
        chatCount = chatRoomUnreadCount.toInt(),
        isSinsangPlus = sinsangPlusActive,
        countryName = country,
        orderNum = ordernum,
        reviewAvailable = reviewAvailable,
        review = review,
        rsIdx = rsIdx,
        storeImage = storeImage,
        isOnline = isOnline,
        agRsIdx = agRsIdx,
        agbStoreName = agbStoreName,
        isEditMode = isEditMode,
        isChecked = isChecked,
        showStateChangedBadge = hasStatusChanged,
        orderGoods = orderGoods.toImmutableList(),
        orderGoodsCount = orderGoodsCount,
    )
