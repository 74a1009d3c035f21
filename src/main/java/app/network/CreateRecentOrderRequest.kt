/*
 * Request body with one goods group under the ssdCart key: wgIdx, a goodsType string, and goods
 * lines of color, size, count and price.
 */
package app.network

data class CreateRecentOrderRequest(
    @field:SerializedName("ssdCart")
    val ssdCart: GoodsGroup
) {
    data class GoodsGroup(
        @field:SerializedName("goodsData")
        val goodsData: List<GoodsItem>,
        @field:SerializedName("goodsType")
        val goodsType: String,
        @field:SerializedName("wgIdx")
        val wgIdx: Long
    ) {
        /**
         * Each field is non-null and must be set when the line is built.
         */
        data class GoodsItem(
            @field:SerializedName("color")
            val color: String,
            @field:SerializedName("count")
            val count: Long,
            @field:SerializedName("price")
            val price: Long,
            @field:SerializedName("size")
            val size: String
        )
    }
}
