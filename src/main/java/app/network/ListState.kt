package app.network

/**
 * Paging state of a list: page, size, whether more pages exist, and the items.
 */
data class ListState(
    val page: Int = 0,
    val size: Int = 0,
    val hasNext: Boolean = false,
    val items: ImmutableItemList<ListEntry> = Defaults.empty(),
)
