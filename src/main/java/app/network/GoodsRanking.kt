/*
 * Ranking response parsed by Gson, where the annotated fields map JSON keys to a content object
 * that holds dated items. isRefreshing and period are mutable fields that callers can set on the
 * parsed instance. initialize() then assigns each item its 1-based rank.
 */
package app.network

import com.google.gson.annotations.SerializedName

/** 상품 랭킹 **/
data class GoodsRanking(
	@SerializedName("content") val content: RankingContent = RankingContent(),
	var isRefreshing: Boolean = false,
	var period: Period = Period.DAY,
) : ApiResponse(), Initialize {
	enum class Period {
		@SerializedName("day") DAY,
		@SerializedName("week") WEEK,
		@SerializedName("month") MONTH
	}
	
	data class RankingContent(
		@SerializedName("items") val items: ArrayList<RankingItem> = arrayListOf(),
		@SerializedName("startDate") val startDate: Long = 0L,
		@SerializedName("endDate") val endDate: Long = 0L,
	)
	
	/**
	 * number is not a SerializedName field and starts at 1 until initialize() renumbers it.
	 */
	data class RankingItem(
		@SerializedName("wgIdx") val wgIdx: Long = 0L,
		@SerializedName("count") val count: Long = 0L,
		@SerializedName("imageUrl") val imageUrl: String = "",
		@SerializedName("name") val name: String = "",
		@JvmField var number: Long = 1
	)
	
	// Numbers the items by their position, starting at 1
	override fun initialize() {
		/**
		 * index is an Int, so adding 1L yields the Long rank. For three items the ranks become 1,
		 * 2 and 3, and an empty list changes nothing.
		 */
		content.items.forEachIndexed { index, rankingItem ->
			rankingItem.number = index + 1L
		}
	}
}
