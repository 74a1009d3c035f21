package net.dravonix.ssmarket.feature.some.cart.presentation.storeorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.BankDataSource
import app.network.CartApi
import app.network.CartEntry
import app.network.CartPreferences
import app.network.CartStore
import app.network.OrderList
import app.network.RecommendGoodsResponse
import app.network.StoreOrderCartUiState
import app.network.ValidationResult
import app.network.apiFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerViewModel
import x.AppSettings

/**
 * The buyer's store-order cart (the first tab of the cart, StoreOrderCartFragment), written from its
 * callers (StoreOrderCartFragment: uiState, cartItems, refresh/reload/retry, the selection, quantity
 * and delete calls, findStore/findItem). The cart comes from
 * BankDataSource (api/v1/carts: the list, option count, select and delete_options), as the cart
 * container's view model gets it. Sending the selected ids with validPrice = true is a guess.
 */
class SomeStoreOrderCartViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val cartDataSource: BankDataSource,
    private val cartApi: CartApi,
) : BaseViewModel(handle) {

    /** What the store-order tab shows beside its list (StoreOrderCartFragment handles each). */
    sealed class Event {
        /** An order of one store was refused ([type]: the server's code); the tab offers to send it again. */
        data class ShowOrderDialog(val type: Int, val storeId: Long) : Event()
        data class ShowStoreDeleteDialog(val storeId: Long) : Event()
        object ShowUnselectedDeleteDialog : Event()
        /** The selection is on the server: the order sheet opens. */
        object OpenOrderSheet : Event()
        data class OpenStore(val storeId: Long) : Event()
    }

    private val mutableCartEventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 8)
    val cartEventFlow: SharedFlow<Event> = mutableCartEventFlow.asSharedFlow()

    private fun emitCartEvent(event: Event) {
        viewModelScope.launch { mutableCartEventFlow.emit(event) }
    }

    private val mutableUiState = MutableStateFlow(StoreOrderCartUiState())
    val uiState: StateFlow<StoreOrderCartUiState> = mutableUiState.asStateFlow()

    // The stores the buyer folded; kept across reloads.
    private val foldedStoreIds = mutableSetOf<Long>()

    /** Every option line of the cart, store by store. */
    val cartItems: List<StoreOrderCartUiState.Item>
        get() = stores().flatMap { store -> store.items }

    init {
        refresh()
    }

    /** Loads the cart again; [isPullToRefresh] shows the refreshing state while it loads. */
    fun refresh(isPullToRefresh: Boolean = false) {
        onApiResultInViewModelScope(
            cartDataSource.orderList(),
            onLoading = { if (isPullToRefresh) setRefreshing(true) },
            onSuccess = { response: OrderList -> mutableUiState.value = toUiState(response) },
            onFailure = { response: OrderList ->
                mutableUiState.update { state -> state.copy(isLoaded = true, isError = true) }
                if (response.message.isNotEmpty()) emitSnackBar(response.message)
            },
            onFinally = { setRefreshing(false) },
        )
    }

    fun reload() = refresh()

    fun retry() = refresh()

    fun findStore(storeId: Long): StoreOrderCartUiState.Store? = stores().firstOrNull { it.storeId == storeId }

    fun findItem(cartItemId: Long): StoreOrderCartUiState.Item? = cartItems.firstOrNull { it.cartItemId == cartItemId }

    fun toggleStoreExpand(storeId: Long) {
        if (!foldedStoreIds.remove(storeId)) foldedStoreIds.add(storeId)
        updateStores { store -> if (store.storeId == storeId) store.copy(isExpanded = storeId !in foldedStoreIds) else store }
    }

    fun toggleItemSelection(cartItemId: Long) {
        val item = findItem(cartItemId) ?: return
        select(setOf(cartItemId), !item.isSelected)
    }

    fun toggleStoreSelection(storeId: Long) {
        val store = findStore(storeId) ?: return
        select(store.items.map { it.cartItemId }.toSet(), !store.isSelected)
    }

    fun toggleSelectAll() {
        val items = cartItems
        select(items.map { it.cartItemId }.toSet(), !items.all { it.isSelected })
    }

    fun increaseQuantity(cartItemId: Long) {
        val item = findItem(cartItemId) ?: return
        changeQuantity(cartItemId, item.quantity + 1)
    }

    /** Sets an option line's count on the server, then shows it. */
    fun changeQuantity(cartItemId: Long, quantity: Int) {
        if (quantity < 1 || findItem(cartItemId) == null) return
        onApiResultInViewModelScope(
            cartDataSource.countState(quantity, cartItemId),
            onSuccess = { updateItems(setOf(cartItemId)) { item -> item.copy(quantity = quantity) } },
            onFailure = { response -> if (response.message.isNotEmpty()) emitSnackBar(response.message) },
        )
    }

    /** Removes the option lines from the cart on the server, then loads the cart again. */
    fun deleteItems(cartItemIds: List<Long>) {
        if (cartItemIds.isEmpty()) return
        onApiResultInViewModelScope(
            cartDataSource.fetchItems(cartItemIds),
            onSuccess = { refresh() },
            onFailure = { response -> if (response.message.isNotEmpty()) emitSnackBar(response.message) },
        )
    }

    fun removeStoreItems(storeId: Long) {
        val store = findStore(storeId) ?: return
        deleteItems(store.items.map { it.cartItemId })
    }

    // Shows the new selection at once and sends the whole selected set; a refused change is undone by a reload.
    private fun select(cartItemIds: Set<Long>, selected: Boolean) {
        if (cartItemIds.isEmpty()) return
        updateItems(cartItemIds) { item -> item.copy(isSelected = selected) }
        val selectedIds = cartItems.filter { it.isSelected }.map { it.cartItemId }
        onApiResultInViewModelScope(
            cartDataSource.validateOrders(selectedIds, true),
            onFailure = { response ->
                if (response.message.isNotEmpty()) emitSnackBar(response.message)
                refresh()
            },
        )
    }

    /** Loads the cart again after another page or screen changed it. */
    fun syncCart() = refresh()

    /** Count and selection changes go to the server at once; what stays is the check-all choice the container reads. */
    fun saveCartChanges() {
        val items = cartItems
        CartPreferences.saveCheckAll(items.isNotEmpty() && items.all { it.isSelected })
    }

    /** The container's opening argument, applied once: the cart is loaded again with what its opener added. */
    fun applyShopState(state: SomeCartContainerViewModel.ShopState?) {
        if (state == null || state.isHandled) return
        state.isHandled = true
        refresh()
    }

    /** Tapping an option line selects it or takes it out of the selection, as its check box does. */
    fun selectItem(cartItemId: Long) = toggleItemSelection(cartItemId)

    fun removeStore(store: CartStore) = removeStoreItems(store.storeId)

    fun openStore(storeId: Long) = emitCartEvent(Event.OpenStore(storeId))

    /** Decreasing the last piece of a store's only line asks to take the store out of the cart. */
    fun decreaseQuantity(cartItemId: Long) {
        val item = findItem(cartItemId) ?: return
        if (item.quantity > 1) {
            changeQuantity(cartItemId, item.quantity - 1)
        } else {
            val store = stores().firstOrNull { store -> store.items.any { it.cartItemId == cartItemId } } ?: return
            if (store.items.size == 1) emitCartEvent(Event.ShowStoreDeleteDialog(store.storeId))
        }
    }

    /** Puts another color and size in an option line's place, with its count (api/v1/carts/update_option). */
    fun changeOption(cartItemId: Long, color: String, size: String) {
        val item = findItem(cartItemId) ?: return
        val entry = CartEntry(
            wgIdx = item.goodsId,
            addingOptions = arrayListOf(CartEntry.ItemOption(color, size, item.quantity.toLong())),
            modifyingOptions = arrayListOf(CartEntry.ModifyOption(cartItemId, 0L)),
        )
        onApiResultInViewModelScope(
            cartDataSource.orderItem(entry),
            onSuccess = { refresh() },
            onFailure = { response -> if (response.message.isNotEmpty()) emitSnackBar(response.message) },
        )
    }

    /** Orders one store: its orderable lines become the whole selection on the server, then the order sheet opens. */
    fun requestOrder(storeId: Long) {
        val store = findStore(storeId) ?: return
        val ids = store.items.filter { !it.isSoldOut }.map { it.cartItemId }
        if (ids.isEmpty()) return
        onApiResultInViewModelScope(
            cartDataSource.validateOrders(ids, true),
            onSuccess = { _: ValidationResult -> emitCartEvent(Event.OpenOrderSheet) },
            onFailure = { response: ValidationResult -> emitCartEvent(Event.ShowOrderDialog(response.code.toInt(), storeId)) },
        )
    }

    /** Whether the store order notice shows before an order (until the buyer hides it). */
    fun shouldShowOrderNotice(): Boolean = !AppSettings.prefs.getBoolean(KEY_HIDE_ORDER_NOTICE, false)

    fun hideOrderNotice() = AppSettings.prefs.putBoolean(KEY_HIDE_ORDER_NOTICE, true)

    private var recommendPage = 0

    /** The first page of the goods recommended with the cart. */
    fun loadRecommendGoods() {
        recommendPage = 0
        mutableUiState.update { state -> state.copy(recommendGoods = emptyList()) }
        loadMore()
    }

    /** The next page of recommended goods. */
    fun loadMore() {
        val page = recommendPage + 1
        onApiResultInViewModelScope(
            apiFlow(false) { cartApi.getRecommendGoods(page) },
            onSuccess = { response: RecommendGoodsResponse ->
                recommendPage = page
                mutableUiState.update { state ->
                    val start = state.recommendGoods.size
                    state.copy(recommendGoods = state.recommendGoods + response.items.mapIndexed { i, goods -> goods.copy(index = start + i) })
                }
            },
        )
    }

    private fun stores(): List<StoreOrderCartUiState.Store> = uiState.value.sections.flatMap { it.stores }

    private fun updateItems(
        cartItemIds: Set<Long>,
        change: (StoreOrderCartUiState.Item) -> StoreOrderCartUiState.Item,
    ) {
        updateStores { store ->
            store.copy(items = store.items.map { item -> if (item.cartItemId in cartItemIds) change(item) else item })
        }
    }

    private fun updateStores(change: (StoreOrderCartUiState.Store) -> StoreOrderCartUiState.Store) {
        mutableUiState.update { state ->
            val sections = state.sections.map { section -> section.copy(stores = section.stores.map(change)) }
            state.copy(sections = sections, totalPrice = totalOf(sections))
        }
    }

    private fun totalOf(sections: List<StoreOrderCartUiState.Section>): Long =
        sections.filter { it.isOrderable }.flatMap { it.stores }.sumOf { it.selectedPrice }

    private fun toUiState(response: OrderList): StoreOrderCartUiState {
        val stores = response.items.map { order ->
            order to StoreOrderCartUiState.Store(
                storeId = order.wsIdx,
                storeName = order.storeName,
                isExpanded = order.wsIdx !in foldedStoreIds,
                items = order.goods.flatMap { goods -> goods.options.map { option -> toItem(goods, option) } },
            )
        }
        val (orderable, closed) = stores.partition { (order, _) -> !order.isInactiveStore && !order.isLeavedStore }
        val sections = listOf(
            StoreOrderCartUiState.Section(true, orderable.map { it.second }),
            StoreOrderCartUiState.Section(false, closed.map { it.second }),
        )
        return uiState.value.copy(sections = sections, totalPrice = totalOf(sections), isLoaded = true, isError = false)
    }

    private fun toItem(
        goods: OrderList.Order.GoodsItem,
        option: OrderList.Order.GoodsItem.GoodsOption,
    ): StoreOrderCartUiState.Item {
        val color = option.colorTranslated.ifEmpty { option.color }
        // An option is sold out when its goods were deleted or its original option says so (guess).
        val soldOut = goods.isDeleted || goods.optionsOri.any { entry ->
            entry.goodsOption.soldOut && entry.goodsOption.color == option.color && entry.goodsOption.size == option.size
        }
        return StoreOrderCartUiState.Item(
            cartItemId = option.ogiId,
            goodsId = goods.wgIdx,
            goodsName = goods.gname,
            imageUrl = goods.imageUrl,
            optionName = listOf(color, option.size).filter { it.isNotEmpty() }.joinToString(" / "),
            quantity = option.count.toInt(),
            price = option.price,
            isSelected = option.isSelected,
            isSoldOut = soldOut,
        )
    }

    private companion object {
        // The stored choice to hide the store order notice (a key chosen here; the sources give none).
        const val KEY_HIDE_ORDER_NOTICE = "CART_HIDE_ORDER_NOTICE"
    }
}
