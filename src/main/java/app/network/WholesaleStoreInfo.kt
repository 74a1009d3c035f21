package app.network

import app.network.GoodsResponse.GoodsDetail

/**
 * Every field has a default, so a response missing any key still parses, giving zeros, empty
 * strings, empty lists or null.
 */
data class WholesaleStoreInfo(
    @JsonField(value = "content") var content: StoreDetail = StoreDetail(),
    @JsonField(value = "items") var items: ArrayList<StoreItem2> = arrayListOf(),
    var resultPremiumDomeHomeInfo: PremiumDomeHomeInfo? = null,
    var resultPremiumDomeHomeGoods: GoodsDetail? = null,
): ApiResponse2() {
    /**
     * Store header block read from the "content" key; absent flags read as false and counts as
     * zero.
     */
    data class StoreDetail(
        @JsonField(value = "allowSample") var allowSample: Boolean = false,
        @JsonField(value = "businessHoursInfo") var businessHoursInfo: String = "",
        @JsonField(value = "domeLocation") var domeLocation: String = "",
        @JsonField(value = "existNewNotice") var existNewNotice: Boolean = false,
        @JsonField(value = "goodsCount") var goodsCount: Long = 0,
        @JsonField(value = "intro") var intro: String = "",
        @JsonField(value = "isTrade") var isTrade: Boolean = false,
        @JsonField(value = "storeImageUrl") var storeImageUrl: String = "",
        @JsonField(value = "storeName") var storeName: String = "",
        @JsonField(value = "storeNotice") var storeNotice: String = "",
        @JsonField(value = "tel") var tel: String = "",
        @JsonField(value = "tradeCount") var tradeCount: Long = 0,
        @JsonField(value = "tradeOpenGoodsCount") var tradeOpenGoodsCount: Long = 0,
        @JsonField(value = "tradeStatus") var tradeStatus: String = "",
        @JsonField(value = "wsIdx") var wsIdx: Long = 0,
        @JsonField(value = "trIdx") var trIdx: Long = 0,
        /**
         * 플랜 회원
         */
        @JsonField(value = "mbsPlanType") val mbsPlanType: PlanType = PlanType.NONE,

        /**
         * 메인 진열 프리미엄돔 정보
         */
        @JsonField(value = "isPrHomeEnabled") val isPremiumHomeEnabled: Boolean = false,

        /**
         * 매장 비활성화
         * */
        @JsonField(value = "isInactiveStore") val isInactiveStore: Boolean = false,

        @JsonField(value = "mbsPremiumStat") val mbsPremiumStat: List<Stat> = emptyList(),
        @JsonField(value = "wholesaleRanks") val wholesaleRanks: List<WholesaleRank> = emptyList(),
    )
}
