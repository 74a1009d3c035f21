package app.network

/**
 * The trend tab's category row and its search button: a category's trend keywords ([items]), the
 * one shown ([item]) and its top goods ([goodsList]). Written from the rows' and the view model's
 * callers (LoadTopTrend, ApplyTrendList, ApplyTopRank, ClearTrendState).
 */
class CategoryButtonData(
    val items: List<Entry> = emptyList(),
    val item: Entry = Entry(),
    val goodsList: List<StoreItem2> = emptyList(),
) {
    /** The shown keyword's id and code; the code is taken to be its log name (a guess). */
    val id: Long get() = item.id
    val code: String get() = item.name

    /**
     * A trend keyword of the category (TrendKeywordList's id, name, label and value): the searched and
     * shown [label], the log [name], and [value], the chip's image.
     */
    data class Entry(
        val id: Long = 0L,
        val name: String = "",
        val label: String = "",
        val value: String = "",
    )

    companion object {
        @JvmStatic
        fun empty(): CategoryButtonData = CategoryButtonData()

        /** [data]'s keywords with [selected] shown, and its [goods]. */
        @JvmStatic
        fun withItems(data: CategoryButtonData, selected: Entry, goods: List<StoreItem2>): CategoryButtonData =
            CategoryButtonData(data.items, selected, goods)
    }
}
