package app.network

/**
 * What the buyer's store-order cart shows (SomeStoreOrderCartViewModel.uiState, collected by
 * StoreOrderCartFragment), written from its callers: the fragment reads sections -> stores -> items,
 * an item's cartItemId, isSelected, isSoldOut, optionName, goodsName and quantity, a store's
 * storeName, and totalPrice. The split into an orderable and a not-orderable section and the other
 * fields are a guess from the cart answer (OrderList).
 */
data class StoreOrderCartUiState(
    val sections: List<Section> = emptyList(),
    val totalPrice: Long = 0L,
    val isLoaded: Boolean = false,
    val isError: Boolean = false,
    /** The goods recommended with the cart, page after page (SomeStoreOrderCartViewModel.loadRecommendGoods/loadMore). */
    val recommendGoods: List<RecommendGoodsItem> = emptyList(),
) {
    /** The stores that can order now, or (isOrderable false) those whose store is inactive or has left. */
    data class Section(
        val isOrderable: Boolean = true,
        val stores: List<Store> = emptyList(),
    )

    data class Store(
        val storeId: Long = 0L,
        val storeName: String = "",
        val isExpanded: Boolean = true,
        val items: List<Item> = emptyList(),
    ) {
        val isSelected: Boolean get() = items.isNotEmpty() && items.all { it.isSelected }
        val selectedPrice: Long get() = items.filter { it.isSelected && !it.isSoldOut }.sumOf { it.price * it.quantity }
    }

    /** One option line of the cart (its ogiId is the cartItemId the cart calls take). */
    data class Item(
        val cartItemId: Long = 0L,
        val goodsId: Long = 0L,
        val goodsName: String = "",
        val imageUrl: String = "",
        val optionName: String = "",
        val quantity: Int = 0,
        val price: Long = 0L,
        val isSelected: Boolean = false,
        val isSoldOut: Boolean = false,
    )
}

/** A store of the cart as the store-order tab's dialogs take it. */
typealias CartStore = StoreOrderCartUiState.Store
