/*
 * Models the store-home response that Gson parses. Content and items bind to JSON keys through
 * SerializedName. The two premium-dome fields have no annotation, so Gson matches them by their
 * Kotlin property names. WholesaleStoreInfo extends ApiResponse2, so it can be handled wherever
 * that base response type is expected.
 */
package app.network

import app.network.GoodsResponse.GoodsDetail

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson can call it and keep
 * these defaults for keys missing from the JSON, but an explicit JSON null still overwrites them.
 */
data class WholesaleStoreInfo(
    @SerializedName(value = "content") var content: StoreDetail = StoreDetail(),
    @SerializedName(value = "items") var items: ArrayList<StoreItem2> = arrayListOf(),
    var resultPremiumDomeHomeInfo: PremiumDomeHomeInfo? = null,
    var resultPremiumDomeHomeGoods: GoodsDetail? = null,
): ApiResponse2() {
    /**
     * Most fields are var, but the last five are val, so only parsing or construction sets them.
     * isPremiumHomeEnabled reads the differently spelled key "isPrHomeEnabled".
     */
    data class StoreDetail(
        @SerializedName(value = "allowSample") var allowSample: Boolean = false,
        @SerializedName(value = "businessHoursInfo") var businessHoursInfo: String = "",
        @SerializedName(value = "domeLocation") var domeLocation: String = "",
        @SerializedName(value = "existNewNotice") var existNewNotice: Boolean = false,
        @SerializedName(value = "goodsCount") var goodsCount: Long = 0,
        @SerializedName(value = "intro") var intro: String = "",
        @SerializedName(value = "isTrade") var isTrade: Boolean = false,
        @SerializedName(value = "storeImageUrl") var storeImageUrl: String = "",
        @SerializedName(value = "storeName") var storeName: String = "",
        @SerializedName(value = "storeNotice") var storeNotice: String = "",
        @SerializedName(value = "tel") var tel: String = "",
        @SerializedName(value = "tradeCount") var tradeCount: Long = 0,
        @SerializedName(value = "tradeOpenGoodsCount") var tradeOpenGoodsCount: Long = 0,
        @SerializedName(value = "tradeStatus") var tradeStatus: String = "",
        @SerializedName(value = "wsIdx") var wsIdx: Long = 0,
        @SerializedName(value = "trIdx") var trIdx: Long = 0,
        /**
         * 플랜 회원
         */
        @SerializedName(value = "mbsPlanType") val mbsPlanType: PlanType = PlanType.NONE,

        /**
         * 메인 진열 프리미엄돔 정보
         */
        @SerializedName(value = "isPrHomeEnabled") val isPremiumHomeEnabled: Boolean = false,

        /**
         * 매장 비활성화
         * */
        @SerializedName(value = "isInactiveStore") val isInactiveStore: Boolean = false,

        @SerializedName(value = "mbsPremiumStat") val mbsPremiumStat: List<Stat> = emptyList(),
        @SerializedName(value = "wholesaleRanks") val wholesaleRanks: List<WholesaleRank> = emptyList(),
    )
}
