/*
 * Describes the JSON body of a store ranking response as nested data classes: a content object
 * holds one store and a top-five list, and every store entry embeds its own ranking details. The
 * annotation binds each field to a JSON key of the same name. Every constructor parameter has a
 * default, so each class can be built with no arguments, starting from empty strings, zeros,
 * false, PlanType.NONE or null.
 */
package app.network

data class RankingUiModel(
    // JSON의 "content"를 이 변수명으로 연결합니다.
    @SerializedName(value = "content")
    val content: StoreRanking = StoreRanking()
) : ApiResponse2() {

    data class StoreRanking(
        @SerializedName(value = "store")
        val store: StoreInfo = StoreInfo(),

        @SerializedName(value = "rankingTop5")
        val rankingTop5: List<StoreInfo> = emptyList()
    )

    /**
     * The same type describes both the single store and each top-five entry, so both carry a
     * nested RankingItem.
     */
    data class StoreInfo (
        @SerializedName(value = "wsIdx")
        val wsIdx: Long = 0L,

        @SerializedName(value = "storeName")
        val storeName: String = "",

        @SerializedName(value = "storeImageUrl")
        val storeImageUrl: String = "",

        @SerializedName(value = "domeLocation")
        val domeLocation: String = "",

        @SerializedName(value = "tradeCount")
        val tradeCount: Long = 0L,

        @SerializedName(value = "isMbsPremiumStore")
        val isMbsPremiumStore: Boolean = false,

        @SerializedName(value = "mbsPlanType")
        val mbsPlanType: PlanType = PlanType.NONE,

        @SerializedName(value = "ranking")
        val ranking: RankingItem = RankingItem()
    )

    /**
     * Only the two keyword fields are nullable and default to null; every other field falls back
     * to an empty string, zero or false.
     */
    data class RankingItem (
        @SerializedName(value = "themeType")
        val themeType: String = "",

        @SerializedName(value = "themeDescription")
        val themeDescription: String = "",

        @SerializedName(value = "rank")
        val rank: Int = 0,

        @SerializedName(value = "changeRank")
        val changeRank: Int = 0,

        @SerializedName(value = "isNewRank")
        val isNewRank: Boolean = false,

        @SerializedName(value = "ncdIdx")
        val ncdIdx : Long = 0L,

        @SerializedName(value = "categoryName")
        val categoryName: String = "",

        @SerializedName(value = "detailCategory")
        val detailCategory : String = "",

        @SerializedName(value = "categoryType")
        val categoryType : String = "",

        @SerializedName(value = "mbsPrHomeKeywordIdx")
        val mbsPrHomeKeywordIdx : Long? = null,

        @SerializedName(value = "mbsPrHomeKeywordName")
        val mbsPrHomeKeywordName : String? = null,
    )
}
