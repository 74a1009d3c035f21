package app.network

/**
 * Every field has a default, so a response missing any key still parses, giving zeros, empty
 * strings, empty lists or null.
 */
data class WholesaleStoreInfo(
    @JsonField(name = "content") var content: StoreDetail = StoreDetail(),
    @JsonField(name = "items") var items: ArrayList<StoreItem2> = arrayListOf(),
    var resultPremiumDomeHomeInfo: PremiumDomeHomeInfo? = null,
    var resultPremiumDomeHomeGoods: GoodsDetail? = null,
): ApiResponse2() {
    /**
     * Store header block read from the "content" key; absent flags read as false and counts as
     * zero.
     */
    data class StoreDetail(
        @JsonField(name = "allowSample") var allowSample: Boolean = false,
        @JsonField(name = "businessHoursInfo") var businessHoursInfo: String = "",
        @JsonField(name = "domeLocation") var domeLocation: String = "",
        @JsonField(name = "existNewNotice") var existNewNotice: Boolean = false,
        @JsonField(name = "goodsCount") var goodsCount: Long = 0,
        @JsonField(name = "intro") var intro: String = "",
        @JsonField(name = "isTrade") var isTrade: Boolean = false,
        @JsonField(name = "storeImageUrl") var storeImageUrl: String = "",
        @JsonField(name = "storeName") var storeName: String = "",
        @JsonField(name = "storeNotice") var storeNotice: String = "",
        @JsonField(name = "tel") var tel: String = "",
        @JsonField(name = "tradeCount") var tradeCount: Long = 0,
        @JsonField(name = "tradeOpenGoodsCount") var tradeOpenGoodsCount: Long = 0,
        @JsonField(name = "tradeStatus") var tradeStatus: String = "",
        @JsonField(name = "wsIdx") var wsIdx: Long = 0,
        @JsonField(name = "trIdx") var trIdx: Long = 0,
        /**
         * 플랜 회원
         */
        @JsonField(name = "mbsPlanType") val mbsPlanType: PlanType = PlanType.NONE,

        /**
         * 메인 진열 프리미엄돔 정보
         */
        @JsonField(name = "isPrHomeEnabled") val isPremiumHomeEnabled: Boolean = false,

        /**
         * 매장 비활성화
         * */
        @JsonField(name = "isInactiveStore") val isInactiveStore: Boolean = false,

        @JsonField(name = "mbsPremiumStat") val mbsPremiumStat: List<Stat> = emptyList(),
        @JsonField(name = "wholesaleRanks") val wholesaleRanks: List<WholesaleRank> = emptyList(),
    )
}
