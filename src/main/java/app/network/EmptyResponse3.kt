package app.network

/**
 * One page of the seller's cash history (DomeSinsangCashHistoryViewModel.loadHistory): the rows
 * its list shows. The JSON names are a guess: the sources name none.
 */
class EmptyResponse3(
    @SerializedName("items")
    val items: List<HistoryItem> = emptyList()
) : ApiResponse2() {

    fun historyList(): List<HistoryItem> = items

    /** The rows' count, which the list's paging reads. */
    val itemList: List<HistoryItem> get() = items

    class HistoryItem(
        @SerializedName("title") private val title: String = "",
        @SerializedName("amount") private val amount: Long = 0L,
        @SerializedName("createdAt") private val createdAt: Long = 0L,
        @SerializedName("type") private val type: String = ""
    ) {
        fun title() = title
        fun amount() = amount
        fun createdAt() = createdAt
        fun type() = type
    }
}
