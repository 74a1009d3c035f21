package x

import app.network.ApiResponse2
import app.network.TradeHistoryPage

/**
 * A page of the buyer's trade partners as the my-trade pages list them; meta.totalCount is the
 * partner count. Built from the trade history page (TradeRepository.requestTradeList).
 */
class TradeListResponse(var items: ArrayList<TradeListEntry> = arrayListOf()) : ApiResponse2() {

    /** One partner row; index is its running position in the list (the logs' index). */
    class TradeListEntry(
        var tradeId: Long = 0L,
        var tradeType: String = "",
        var title: String = "",
        var description: String = "",
        var index: Int = 0,
        var isLastItem: Boolean = false,
        var read: Boolean = false,
        var imageUrl: String = "",
        var isLiked: Boolean = false,
        var status: String = "",
        var firstCount: Long = 0L,
        var secondCount: Long = 0L,
    )

    companion object {
        fun from(page: TradeHistoryPage): TradeListResponse =
            TradeListResponse(page.data.mapTo(arrayListOf()) {
                TradeListEntry(tradeId = it.opponentIdx, title = it.title, description = it.name)
            }).also { it.meta = page.meta }
    }
}
