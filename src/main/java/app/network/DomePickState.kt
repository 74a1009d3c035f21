package app.network

/**
 * Response for the top dome-pick call; goodsItems in each section is filled only after trigger
 * runs.
 */
data class DomePickState(
    @bAp("items") var items: List<DomePickSection> = listOf()
) : ApiResponse2(), Trigger {

    /**
     * Rebuilds goodsItems from the raw items; calling it again replaces the list instead of
     * appending to it.
     */
    override fun fire() {
        for (section in items) {
            with(section) {
                this.goodsItems = _domePickItems.map { with(ProductItem) { it.toStoreItem(meta) } }
            }
        }
    }

    data class DomePickSection(
        @bAp("domePickItems") val _domePickItems: List<ProductItem> = listOf(),
        @bAp("line") val line: Long = 0,
        @bAp("store") val store: SectionStore = SectionStore(),
        var goodsItems: List<StoreItem2> = listOf(),
    ) {
        data class SectionStore(
            @bAp("buildingId") val buildingId: Long = 0,
            @bAp("buildingName") val buildingName: String = "",
            @bAp("goodsCount") val goodsCount: Long = 0,
            @bAp("imageUrl") val imageUrl: String = "",
            @bAp("storeName") val storeName: String = "",
            @bAp("tradeCount") val tradeCount: Long = 0,
            @bAp("wsIdx") val wsIdx: Long = 0
        )
    }
}
