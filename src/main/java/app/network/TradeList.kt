/*
 * Holds a list of trades, and when fire runs it numbers each TradeItem's index by its position,
 * starting from 1.
 */
package app.network

/**
 * items has no SerializedName, so it is read under its own field name.
 */
data class TradeList(
    val items: List<TradeItem> = emptyList(),
) : ApiResponse2(), Trigger {

    /**
     * index has no SerializedName, so it stays 0 until postProcess numbers the items.
     */
    data class TradeItem(
        @SerializedName("wsIdx") val wsIdx: Long = 0L,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("isMainTrade") val isMainTrade: Boolean = false,
        @SerializedName("tradeStatus") val tradeStatus: String = "",
        @SerializedName("tradeTotalCount") val tradeTotalCount: Long = 0L,
        @SerializedName("tradeTotalCost") val tradeTotalCost: Long = 0L,
        @SerializedName("storeImageUrl") val storeImageUrl: String = "",
        @SerializedName("mbsPlanType") val mbsPlanType: PlanType =PlanType.NONE,
        var index: Int = 0,
    )

    override fun fire() {
        /**
         * For example, three items get index 1, 2 and 3; running fire again assigns the same
         * numbers, and an empty list changes nothing.
         */
        items.forEachIndexed { index, item ->
            // 1부터 순서대로 index 값 주입
            item.index = index + 1
        }
    }
}
