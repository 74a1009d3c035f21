package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.InquiryStockDataSource
import app.network.OrderOptions
import app.network.OrderOptions.OrderType
import app.network.OrderResponse2
import app.network.SaleItem
import app.network.SaleOption
import app.network.Status2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's order confirmation of an answered stock inquiry: loads the store's answer (the goods,
 * options, counts and statuses, api/v1/stock_inquiries/{id}/answer) as the screen's [OrderOptions],
 * lets the buyer change, pick again or drop each option's count, and hands the chosen counts to the
 * cart. Written from its callers (SomeInquiryStockOrderConfirmActivity, TransactFunction). Guesses:
 * the inquiry id comes under INTENT_INQUIRY_STOCK_ID as for the inquiry's detail screen, and a
 * direct order under INTENT_IS_ORDER (else the counts go to the cart); a count is chosen when an
 * option's count is above zero (as the older adapter's isAllCountZeroSTO reads it).
 */
class SomeInquiryStockOrderConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataSource: InquiryStockDataSource,
) : BaseViewModel(savedStateHandle) {

    private val inquiryStockId: Long = savedStateHandle.get<Long>("INTENT_INQUIRY_STOCK_ID") ?: 0L
    private val orderType: OrderType =
        if (savedStateHandle.get<Boolean>("INTENT_IS_ORDER") == true) OrderType.DIRECT_ORDER else OrderType.ADD_TO_CART
    private val createdAt: Long = System.currentTimeMillis()

    /** The counts the store's answer asked, by option code: picking an option again restores its count. */
    private var answeredCounts: Map<String, Long> = emptyMap()

    private val mutableUiState = MutableStateFlow(OrderOptions(orderType = orderType))
    val uiState: StateFlow<OrderOptions> = mutableUiState.asStateFlow()

    private val mutableConfirmEvents = MutableSharedFlow<SomeInquiryStockOrderConfirmEvent>(extraBufferCapacity = 16)
    val confirmEvents: SharedFlow<SomeInquiryStockOrderConfirmEvent> = mutableConfirmEvents.asSharedFlow()

    fun loadData() {
        onApiResultInViewModelScope(
            dataSource.fetchAnswer(inquiryStockId),
            onLoading = {
                setRefreshing(true)
                mutableUiState.value = mutableUiState.value.copy(status = Status2.Loading)
            },
            onSuccess = { response ->
                setRefreshing(false)
                response.fire()
                val items = response.content.items.map(::toSaleItem)
                answeredCounts = items.flatMap { it.options }.associate { it.code to it.stock }
                mutableUiState.value = withCounts(OrderOptions(Status2.Ready, orderType), items)
            },
            onFailure = { response ->
                setRefreshing(false)
                mutableUiState.value = mutableUiState.value.copy(
                    status = Status2.Failure(response.meta.code.toInt(), response.meta.message),
                )
                emitSnackBar(response.meta.message)
            },
        )
    }

    /** The screen's refresh. */
    fun onTransact() {
        loadData()
    }

    fun refresh() = loadData()

    fun isOrderConfirmMode(): Boolean = orderType == OrderType.DIRECT_ORDER

    /** The cart container's tab that the counts go to: the order tab for a direct order, else the cart. */
    fun getConfirmType(): Int = if (isOrderConfirmMode()) CART_TYPE_ORDER else CART_TYPE_CART

    /** When this confirmation began: the cart container opened after it belongs to this task. */
    fun getContainerTaskTime(): Long = createdAt

    /** A typed count for one option; what is not a number counts as zero. */
    fun changeQuantity(item: SaleItem, option: SaleOption, text: String) =
        updateOption(item, option) { it.copy(stock = text.filter(Char::isDigit).toLongOrNull() ?: 0L) }

    /** Picks an option: a dropped count (zero) comes back to what the answer asked, a chosen one drops to zero. */
    fun selectItem(item: SaleItem, option: SaleOption) =
        updateOption(item, option) { it.copy(stock = if (it.stock > 0) 0L else answeredCounts[it.code] ?: 0L) }

    /** Takes an option off the list; goods left with no option go too. */
    fun removeItem(item: SaleItem, option: SaleOption) {
        val items = uiState.value.items.mapNotNull { goods ->
            if (goods.id != item.id) return@mapNotNull goods
            val options = goods.options.filter { it.code != option.code }
            if (options.isEmpty()) null else goods.copy(options = options.toPersistentList())
        }
        mutableUiState.value = withCounts(uiState.value, items)
    }

    fun addToCart() = sendToCart()

    fun placeOrderAndNavigateToCart() = sendToCart()

    private fun sendToCart() {
        val chosen = uiState.value.items.flatMap { it.options }.filter { it.stock > 0 }
        val counts = InquiryStockCartItems(inquiryStockId, chosen.map { it.code }, chosen.map { it.stock })
        viewModelScope.launch {
            mutableConfirmEvents.emit(SomeInquiryStockOrderConfirmEvent.NavigateCart(getConfirmType(), counts))
        }
    }

    private fun updateOption(item: SaleItem, option: SaleOption, change: (SaleOption) -> SaleOption) {
        val items = uiState.value.items.map { goods ->
            if (goods.id != item.id) goods
            else goods.copy(options = goods.options.map { if (it.code == option.code) change(it) else it }.toPersistentList())
        }
        mutableUiState.value = withCounts(uiState.value, items)
    }

    private fun withCounts(state: OrderOptions, items: List<SaleItem>): OrderOptions {
        val selected = items.any { goods -> goods.options.any { it.stock > 0 } }
        return state.copy(items = items.toPersistentList(), isOrderCountSelected = selected, isCartCountSelected = selected)
    }

    private fun toSaleItem(item: OrderResponse2.Order.OrderItem): SaleItem = SaleItem(
        id = item.wgIdx,
        price = item.price,
        code = item.wgIdx.toString(),
        name = item.name,
        imageUrl = item.thumbnail,
        isSoldOut = item.options.isNotEmpty() && item.options.all { it.status == "SOLDOUT" },
        options = item.options.mapIndexed { index, option ->
            SaleOption(
                statuses = listOfNotNull(STATUSES[option.status]).toPersistentList(),
                name = "${option.color} / ${option.size}",
                code = if (option.id != 0L) option.id.toString() else "${item.wgIdx}-$index",
                extraPrice = option.price - item.price,
                stock = option.count,
            )
        }.toPersistentList(),
    )

    private companion object {
        const val CART_TYPE_CART = 0
        const val CART_TYPE_ORDER = 1
        val STATUSES = mapOf(
            "OK" to SaleOption.OptionStatus.OK,
            "NOSINGLE" to SaleOption.OptionStatus.NO_SINGLE,
            "SOLDOUT" to SaleOption.OptionStatus.SOLD_OUT,
            "MISONG" to SaleOption.OptionStatus.MISONG,
        )
    }
}
