package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so missing JSON fields produce empty content, items and stats
 * instead of nulls.
 */
data class PremiumStoreData(
    @SerializedName("content")
    var content : StoreContent = StoreContent(),
    @SerializedName("items")
    var items : ArrayList<StoreItem2> = arrayListOf(),
    @JvmField
    var mbsPremiumStat: List<Stat> = listOf()
) : ApiResponse2() {
    // 스토어 콘텐츠
    data class StoreContent(
        @SerializedName("goodsCount")           // 판매 상품 수
        var goodsCount : Int = 0,
        @SerializedName("storeImageUrl")        // 스토어 이미지 URL
        var storeImageUrl : String = "",
        @SerializedName("wholesaleRankInfo")    // 인기 도매 순위 정보
        val wholesaleRankInfo: RankingNotice = RankingNotice(),
        @SerializedName("wholesaleRanks")       // 인기 도매 순위 조회
        val wholesaleRanks: List<WholesaleRank> = listOf(),
        @SerializedName("goodsTopRanks")        // 인기 상품
        val goodsTopRanks: TopRanks = TopRanks(),
    )

    // 순위 안내 문구
    data class RankingNotice(
        @SerializedName("rankingNotice")
        val rankingNotice: String = ""
    )

    // 인기 상품 일간/주간 TOP
    data class TopRanks(
        @SerializedName("dailyTop")             // 일간 TOP
        val dailyTop: GoodsResponse2 = GoodsResponse2(),
        @SerializedName("weeklyTop")            // 주간 TOP
        val weeklyTop: GoodsResponse2 = GoodsResponse2(),
    )
}
