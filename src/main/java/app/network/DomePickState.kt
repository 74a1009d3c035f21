/*
 * Gson model of the dome-pick top response, where each section holds raw product items, a line
 * number and store details. Calling fire() fills each section's goodsItems by converting its raw
 * items through ProductItem.toStoreItem with this response's meta. Until fire() runs, goodsItems
 * keeps its empty default.
 */
package app.network

data class DomePickState(
    @SerializedName("items") var items: List<DomePickSection> = listOf()
) : ApiResponse2(), Trigger {

    override fun fire() {
        for (section in items) {
            with(section) {
                // Assigning a new list replaces any earlier result, so calling fire again rebuilds
                // the list instead of appending to it.
                this.goodsItems = _domePickItems.map { with(ProductItem) { it.toStoreItem(meta) } }
            }
        }
    }

    data class DomePickSection(
        @SerializedName("domePickItems") val _domePickItems: List<ProductItem> = listOf(),
        @SerializedName("line") val line: Long = 0,
        @SerializedName("store") val store: SectionStore = SectionStore(),
        var goodsItems: List<StoreItem2> = listOf(),
    ) {
        data class SectionStore(
            @SerializedName("buildingId") val buildingId: Long = 0,
            @SerializedName("buildingName") val buildingName: String = "",
            @SerializedName("goodsCount") val goodsCount: Long = 0,
            @SerializedName("imageUrl") val imageUrl: String = "",
            @SerializedName("storeName") val storeName: String = "",
            @SerializedName("tradeCount") val tradeCount: Long = 0,
            @SerializedName("wsIdx") val wsIdx: Long = 0
        )
    }
}
