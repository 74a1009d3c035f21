package app.network

/**
 * The state starts with an empty list, so a new screen shows no rows until items arrive.
 */
data class ReceiptListState2(
    val items: ItemList3<ListViewType> = ItemVector.empty()
)
