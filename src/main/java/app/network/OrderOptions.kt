package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults describe an idle, enabled add-to-cart request with an empty item list.
 */
data class OrderOptions(
    val status: Status = Status.Idle,
    internal val type: OrderType = OrderType.ADD_TO_CART,
    internal val isLoading: Boolean = false,
    val isSelectable: Boolean = true,
    val isEnabled: Boolean = true,
    val items: ImmutableList<SaleItem> = persistentListOf()
) {
    /**
     * Only two order types exist; code branching on type covers both.
     */
    enum class OrderType {
        ADD_TO_CART,
        DIRECT_ORDER,
    }
}
