package app.network

/**
 * Every property has a default, so the model can be built with no arguments and a missing
 * "content" becomes an empty StoreRanking instead of null.
 */
data class RankingUiModel(
    // JSON의 "content"를 이 변수명으로 연결합니다.
    @ApiField(name = "content")
    val content: StoreRanking = StoreRanking()
) : ApiResponse2() {

    /**
     * The caller's own store and each entry of rankingTop5 share the StoreInfo shape, so both
     * carry a nested ranking.
     */
    data class StoreRanking(
        @ApiField(name = "store")
        val store: StoreInfo = StoreInfo(),

        @ApiField(name = "rankingTop5")
        val rankingTop5: List<StoreInfo> = emptyList()
    )

    /**
     * Absent fields fall back to 0, empty strings, false or PlanType.NONE.
     */
    data class StoreInfo (
        @ApiField(name = "wsIdx")
        val wsIdx: Long = 0L,

        @ApiField(name = "storeName")
        val storeName: String = "",

        @ApiField(name = "storeImageUrl")
        val storeImageUrl: String = "",

        @ApiField(name = "domeLocation")
        val domeLocation: String = "",

        @ApiField(name = "tradeCount")
        val tradeCount: Long = 0L,

        @ApiField(name = "isMbsPremiumStore")
        val isMbsPremiumStore: Boolean = false,

        @ApiField(name = "mbsPlanType")
        val mbsPlanType: PlanType = PlanType.NONE,

        @ApiField(name = "ranking")
        val ranking: RankingItem = RankingItem()
    )

    /**
     * The two keyword fields alone default to null, so an absent keyword stays distinct from an
     * empty one.
     */
    data class RankingItem (
        @ApiField(name = "themeType")
        val themeType: String = "",

        @ApiField(name = "themeDescription")
        val themeDescription: String = "",

        @ApiField(name = "rank")
        val rank: Int = 0,

        @ApiField(name = "changeRank")
        val changeRank: Int = 0,

        @ApiField(name = "isNewRank")
        val isNewRank: Boolean = false,

        @ApiField(name = "ncdIdx")
        val ncdIdx : Long = 0L,

        @ApiField(name = "categoryName")
        val categoryName: String = "",

        @ApiField(name = "detailCategory")
        val detailCategory : String = "",

        @ApiField(name = "categoryType")
        val categoryType : String = "",

        @ApiField(name = "mbsPrHomeKeywordIdx")
        val mbsPrHomeKeywordIdx : Long? = null,

        @ApiField(name = "mbsPrHomeKeywordName")
        val mbsPrHomeKeywordName : String? = null,
    )
}
