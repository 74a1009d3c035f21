/*
 * Holds a store reply's content; as a Trigger, firing it calls onSelected on each recommended item
 * in list order.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class StoreInfo (
    @SerializedName("content")
    val content: StoreDetail = StoreDetail()
) : ApiResponse2(), Trigger {
    data class StoreDetail (
        @SerializedName("tradeCount")
        val tradeCount: Long = 0,
        @SerializedName("storeNotice")
        val storeNotice: String = "",
        @SerializedName("recommendGoods")
        val recommendGoods: List<StoreItem2> = emptyList(),
        @SerializedName("wholesaleRanks")
        val wholesaleRanks: List<WholesaleRank> = emptyList()
    )

    /**
     * An empty recommendGoods list makes this a no-op.
     */
    override fun fire() {
        for (recommendGood in content.recommendGoods) {
            recommendGood.onSelected()
        }
    }
}
