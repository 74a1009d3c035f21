package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults, so a response missing "content" or "items" still yields zero counts and an
 * empty list.
 */
data class TradeSummary(
	@SerialField(value = "content") var content: TradeCounts = TradeCounts(),
	@SerialField(value = "items") var items: ArrayList<TradeItem> = ArrayList()
) : ApiResponse2() {
	
	data class TradeCounts(
		@SerialField(value = "tradeCount") var tradeCount: Long = 0L,
		@SerialField(value = "tradeRequestCount") var tradeRequestCount: Long = 0L
	)
	
	/**
	 * Parcelable so an item can be passed whole; numeric fields default to 0 and strings to empty
	 * when absent from the response.
	 */
	@Parcelize data class TradeItem(
		@SerialField(value = "isMainTrade") var isMainTrade: Boolean = false,
		@SerialField(value = "isOnline") var isOnline: Boolean = false,
		@SerialField(value = "memo") var memo: String = "",
		@SerialField(value = "memoDate") var memoDate: Long = 0L,// 쪽지 보낸 시간
		@SerialField(value = "overallRating") var overallRating: Long = 0L,// 별개수
		@SerialField(value = "reviewCount") var reviewCount: Long = 0L,// 거래리뷰 개수
		@SerialField(value = "reqDate") var reqDate: Long = 0L,
		@SerialField(value = "responseDate") var responseDate: Long = 0L,// 답장이 온 시간
		@SerialField(value = "rsIdx") var rsIdx: Long = 0L,
		@SerialField(value = "siteName") var siteName: String = "",
		@SerialField(value = "storeName") var storeName: String = "",
		@SerialField(value = "thumbnail") var thumbnail: String = "",
		@SerialField(value = "totalCost") var totalCost: Long = 0L,// 지불금액
		@SerialField(value = "totalCount") var totalCount: Long = 0L,// 구매아이템 개수
		@SerialField(value = "trIdx") var trIdx: Long = 0L,
		@SerialField(value = "sinsangPlusActive") val sinsangPlusActive: Boolean = false
	): Parcelable
}
