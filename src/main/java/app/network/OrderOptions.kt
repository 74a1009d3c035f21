package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults describe a loading add-to-cart request with an empty item list. The stock-inquiry order
 * confirmation shows it: its primary button is highlighted once an order count is chosen, its
 * secondary button once a cart count is chosen.
 */
data class OrderOptions(
    val status: Status2 = Status2.Loading,
    val orderType: OrderType = OrderType.ADD_TO_CART,
    internal val isLoading: Boolean = false,
    val isSelectable: Boolean = true,
    val isEnabled: Boolean = true,
    val isPreOrder: Boolean = false,
    val isOrderCountSelected: Boolean = false,
    val isCartCountSelected: Boolean = false,
    val items: ImmutableList<SaleItem> = persistentListOf()
) {
    val isHighlighted: Boolean get() = isOrderCountSelected
    val isOrderable: Boolean get() = isCartCountSelected

    /**
     * Only two order types exist; code branching on type covers both.
     */
    enum class OrderType {
        ADD_TO_CART,
        DIRECT_ORDER,
    }
}
