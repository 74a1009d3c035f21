package app.network

/**
 * Every property has a default, so the model can be built with no arguments and a missing
 * "content" becomes an empty StoreRanking instead of null.
 */
data class RankingUiModel(
    // JSON의 "content"를 이 변수명으로 연결합니다.
    @ApiField(value = "content")
    val content: StoreRanking = StoreRanking()
) : ApiResponse2() {

    /**
     * The caller's own store and each entry of rankingTop5 share the StoreInfo shape, so both
     * carry a nested ranking.
     */
    data class StoreRanking(
        @ApiField(value = "store")
        val store: StoreInfo = StoreInfo(),

        @ApiField(value = "rankingTop5")
        val rankingTop5: List<StoreInfo> = emptyList()
    )

    /**
     * Absent fields fall back to 0, empty strings, false or PlanType.NONE.
     */
    data class StoreInfo (
        @ApiField(value = "wsIdx")
        val wsIdx: Long = 0L,

        @ApiField(value = "storeName")
        val storeName: String = "",

        @ApiField(value = "storeImageUrl")
        val storeImageUrl: String = "",

        @ApiField(value = "domeLocation")
        val domeLocation: String = "",

        @ApiField(value = "tradeCount")
        val tradeCount: Long = 0L,

        @ApiField(value = "isMbsPremiumStore")
        val isMbsPremiumStore: Boolean = false,

        @ApiField(value = "mbsPlanType")
        val mbsPlanType: PlanType = PlanType.NONE,

        @ApiField(value = "ranking")
        val ranking: RankingItem = RankingItem()
    )

    /**
     * The two keyword fields alone default to null, so an absent keyword stays distinct from an
     * empty one.
     */
    data class RankingItem (
        @ApiField(value = "themeType")
        val themeType: String = "",

        @ApiField(value = "themeDescription")
        val themeDescription: String = "",

        @ApiField(value = "rank")
        val rank: Int = 0,

        @ApiField(value = "changeRank")
        val changeRank: Int = 0,

        @ApiField(value = "isNewRank")
        val isNewRank: Boolean = false,

        @ApiField(value = "ncdIdx")
        val ncdIdx : Long = 0L,

        @ApiField(value = "categoryName")
        val categoryName: String = "",

        @ApiField(value = "detailCategory")
        val detailCategory : String = "",

        @ApiField(value = "categoryType")
        val categoryType : String = "",

        @ApiField(value = "mbsPrHomeKeywordIdx")
        val mbsPrHomeKeywordIdx : Long? = null,

        @ApiField(value = "mbsPrHomeKeywordName")
        val mbsPrHomeKeywordName : String? = null,
    )
}
