package app.network

data class DeliveryListState(
    val items: ItemList3<ListViewType>,
    val onLoadMore: () -> Unit,
    val onRefresh: () -> Unit,
    val onSelectItem: (id: Long) -> Unit
) {
    /**
     * Labels here differ from the property names and appear as such in logs.
     */
    override fun toString(): String =
        "gKt(asBinder=" + items + ", RemoteActionCompatParcelizer=" + onLoadMore +
            ", onTransact=" + onRefresh + ", read=" + onSelectItem + ")"
}
