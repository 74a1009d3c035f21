/*
 * Models a trade list response with two aggregate counts and one TradeItem per trade, extending
 * ApiResponse2. Every property has a default, so an instance built without arguments holds zeros,
 * false, empty strings and empty collections.
 */
package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * items is a mutable ArrayList, so callers can add or clear entries in place.
 */
data class TradeSummary(
	@SerializedName(value = "content") var content: TradeCounts = TradeCounts(),
	@SerializedName(value = "items") var items: ArrayList<TradeItem> = ArrayList()
) : ApiResponse2() {
	
	/**
	 * Trade and trade request totals are kept as two separate counts under content.
	 */
	data class TradeCounts(
		@SerializedName(value = "tradeCount") var tradeCount: Long = 0L,
		@SerializedName(value = "tradeRequestCount") var tradeRequestCount: Long = 0L
	)
	
	@Parcelize data class TradeItem(
		@SerializedName(value = "isMainTrade") var isMainTrade: Boolean = false,
		@SerializedName(value = "isOnline") var isOnline: Boolean = false,
		@SerializedName(value = "memo") var memo: String = "",
		@SerializedName(value = "memoDate") var memoDate: Long = 0L,// 쪽지 보낸 시간
		@SerializedName(value = "overallRating") var overallRating: Long = 0L,// 별개수
		@SerializedName(value = "reviewCount") var reviewCount: Long = 0L,// 거래리뷰 개수
		@SerializedName(value = "reqDate") var reqDate: Long = 0L,
		@SerializedName(value = "responseDate") var responseDate: Long = 0L,// 답장이 온 시간
		@SerializedName(value = "rsIdx") var rsIdx: Long = 0L,
		@SerializedName(value = "siteName") var siteName: String = "",
		@SerializedName(value = "storeName") var storeName: String = "",
		@SerializedName(value = "thumbnail") var thumbnail: String = "",
		@SerializedName(value = "totalCost") var totalCost: Long = 0L,// 지불금액
		@SerializedName(value = "totalCount") var totalCount: Long = 0L,// 구매아이템 개수
		@SerializedName(value = "trIdx") var trIdx: Long = 0L,
		@SerializedName(value = "sinsangPlusActive") val sinsangPlusActive: Boolean = false
	): Parcelable
}
