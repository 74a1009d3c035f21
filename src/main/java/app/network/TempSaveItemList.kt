package app.network

/**
 * The upload's temporarily saved goods (drafts) as the temp-saved sheet shows them: the drafts, the ones ticked for
 * deletion, the goods being edited now and whether a load is running; [onOpen] hands a draft chosen to go on with
 * to the upload form that made the list.
 */
data class TempSaveItemList(
    val items: List<GoodsList.GoodsItem> = emptyList(),
    val selectedItems: List<GoodsList.GoodsItem> = emptyList(),
    val currentItemId: Long? = null,
    val isLoading: Boolean = false,
    val onOpen: (Long) -> Unit = {},
) {
    val isEmpty: Boolean get() = items.isEmpty()
}
