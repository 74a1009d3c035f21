/*
 * Holds the delivery rows with callbacks to load more, refresh and select by id; data-class
 * equality compares all four properties.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class DeliveryListState(
    val items: ImmutableList<ListViewType>,
    val onLoadMore: () -> Unit,
    val onRefresh: () -> Unit,
    val onSelectItem: (id: Long) -> Unit
) {
    override fun toString(): String =
        "gKt(asBinder=" + items + ", RemoteActionCompatParcelizer=" + onLoadMore +
            ", onTransact=" + onRefresh + ", read=" + onSelectItem + ")"
}
