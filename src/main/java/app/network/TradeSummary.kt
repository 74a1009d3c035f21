package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults, so a response missing "content" or "items" still yields zero counts and an
 * empty list.
 */
data class TradeSummary(
	@SerialField(name = "content") var content: TradeCounts = TradeCounts(),
	@SerialField(name = "items") var items: ArrayList<TradeItem> = ArrayList()
) : ApiResponse2() {
	
	data class TradeCounts(
		@SerialField(name = "tradeCount") var tradeCount: Long = 0L,
		@SerialField(name = "tradeRequestCount") var tradeRequestCount: Long = 0L
	)
	
	/**
	 * Parcelable so an item can be passed whole; numeric fields default to 0 and strings to empty
	 * when absent from the response.
	 */
	@Parcelize data class TradeItem(
		@SerialField(name = "isMainTrade") var isMainTrade: Boolean = false,
		@SerialField(name = "isOnline") var isOnline: Boolean = false,
		@SerialField(name = "memo") var memo: String = "",
		@SerialField(name = "memoDate") var memoDate: Long = 0L,// 쪽지 보낸 시간
		@SerialField(name = "overallRating") var overallRating: Long = 0L,// 별개수
		@SerialField(name = "reviewCount") var reviewCount: Long = 0L,// 거래리뷰 개수
		@SerialField(name = "reqDate") var reqDate: Long = 0L,
		@SerialField(name = "responseDate") var responseDate: Long = 0L,// 답장이 온 시간
		@SerialField(name = "rsIdx") var rsIdx: Long = 0L,
		@SerialField(name = "siteName") var siteName: String = "",
		@SerialField(name = "storeName") var storeName: String = "",
		@SerialField(name = "thumbnail") var thumbnail: String = "",
		@SerialField(name = "totalCost") var totalCost: Long = 0L,// 지불금액
		@SerialField(name = "totalCount") var totalCount: Long = 0L,// 구매아이템 개수
		@SerialField(name = "trIdx") var trIdx: Long = 0L,
		@SerialField(name = "sinsangPlusActive") val sinsangPlusActive: Boolean = false
	): Parcelable
}
