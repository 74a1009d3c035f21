/*
 * Holds the order list's rows, its cart count and its alert data.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class SomeGlobalOrderListUiState(
    val items: ImmutableList<ListViewType>,
    val cartCount: Int,
    val alertDataUiModel: AlertDataUiModel
) {
    /**
     * Returns the orderId of each OrderListItem row in list order. Other row types are skipped,
     * and a list without such rows gives an empty result.
     */
    fun orderIds(): List<Long> =
        items.filterIsInstance<OrderListItem>()
            .map{ it.orderId }
}
