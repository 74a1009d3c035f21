package app.network

/**
 * Response for the top dome-pick call; goodsItems in each section is filled only after trigger
 * runs.
 */
data class DomePickState(
    @bAp(asInterface = "items") var items: List<DomePickSection> = listOf()
) : ApiResponse2(), Trigger {

    /**
     * Rebuilds goodsItems from the raw items; calling it again replaces the list instead of
     * appending to it.
     */
    override fun trigger() {
        for (section in items) {
            with(section) {
                this.goodsItems = _domePickItems.map { ProductItem.toGoodsItem(it, meta) }
            }
        }
    }

    data class DomePickSection(
        @bAp(asInterface = "domePickItems") val _domePickItems: List<ProductItem> = listOf(),
        @bAp(asInterface = "line") val line: Long = 0,
        @bAp(asInterface = "store") val store: SectionStore = SectionStore(),
        var goodsItems: List<StoreItem2> = listOf(),
    ) {
        data class SectionStore(
            @bAp(asInterface = "buildingId") val buildingId: Long = 0,
            @bAp(asInterface = "buildingName") val buildingName: String = "",
            @bAp(asInterface = "goodsCount") val goodsCount: Long = 0,
            @bAp(asInterface = "imageUrl") val imageUrl: String = "",
            @bAp(asInterface = "storeName") val storeName: String = "",
            @bAp(asInterface = "tradeCount") val tradeCount: Long = 0,
            @bAp(asInterface = "wsIdx") val wsIdx: Long = 0
        )
    }
}
