package app.network

/**
 * Unlike the submit request, each item here also carries a price, and the group has a goodsType.
 */
data class CreateRecentOrderRequest(
    @field:FieldName("ssdCart")
    val ssdCart: GoodsGroup
) {
    data class GoodsGroup(
        @field:FieldName("goodsData")
        val goodsData: List<GoodsItem>,
        @field:FieldName("goodsType")
        val goodsType: String,
        @field:FieldName("wgIdx")
        val wgIdx: Long
    ) {
        /**
         * Count and price are both Long and sent as given; nothing here checks them for zero or
         * negative values.
         */
        data class GoodsItem(
            @field:FieldName("color")
            val color: String,
            @field:FieldName("count")
            val count: Long,
            @field:FieldName("price")
            val price: Long,
            @field:FieldName("size")
            val size: String
        )
    }
}
