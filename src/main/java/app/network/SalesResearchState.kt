/*
 * Holds a period's keyword items parsed from an API response, plus UI state for two recycler lists
 * and a show-more option. Calling fire gives each item its display rank.
 */
package app.network

import x.RecyclerItem

data class SalesResearchState(
    @field:SerializedName("content") val content: PeriodItems = PeriodItems(),

    var isRefreshing: Boolean = false,
    var showMoreItem: DisplayOptions = DisplayOptions(),

    var subItemForRecyclers: MutableList<RecyclerItem> = mutableListOf(),
    var moreItemForRecyclers: MutableList<RecyclerItem> = mutableListOf()
) : ApiResponse(), Trigger {

    companion object {
        const val SHOW_INDEX = 5
    }

    // Numbers the items by their position, starting at 1.
    override fun fire() {
        // Ranks are 1-based by list position: the first item gets 1 and the fifth gets 5,
        // overwriting any earlier number, so repeated calls give the same result.
        content.items.forEachIndexed { index, item ->
            item.number = index + 1L
        }
    }

    data class PeriodItems(
        @field:SerializedName("items") val items: ArrayList<SearchKeywordItem> = arrayListOf(),
        @field:SerializedName("startDate") val startDate: Long = 0,
        @field:SerializedName("endDate") val endDate: Long = 0
    )

    /**
     * Only number is mutable here; it stays 1 until fire assigns the item's rank.
     */
    data class SearchKeywordItem(
        @field:SerializedName("wgIdx") val wgIdx: Long = 0,
        @field:SerializedName("keyword") val keyword: String = "",
        @field:SerializedName("rate") val rate: Double = -1.0,
        @JvmField var number: Long = 1
    )

}
