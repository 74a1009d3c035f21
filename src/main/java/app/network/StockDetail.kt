package app.network

import app.network.bAp

/**
 * A missing content object becomes a StockSummary with both counts zero, so a zero total can mean
 * absent data as well as no stock.
 */
data class StockDetail(
    @bAp("content")
    val content: StockSummary = StockSummary(),
    @bAp("items")
    val items: List<StockItem> = emptyList()
) : ApiResponse() {
    data class StockSummary(
        @bAp("goodsCount")
        val goodsCount: Long = 0L,
        @bAp("goodsStockCount")
        val goodsStockCount: Long = 0L,
    )

    /**
     * Optional strings default to empty rather than null, so empty imageUrl or storenum means "not
     * sent" as much as blank.
     */
    data class StockItem(
        @bAp("wsIdx")
        val wsIdx: Long = 0L,
        @bAp("goodsName")
        val goodsName: String = "",
        @bAp("buildingName")
        val buildingName: String = "",
        @bAp("floor")
        val floor: String = "",
        @bAp("storenum")
        val storenum: String = "",
        @bAp("wgIdx")
        val wgIdx: Long = 0L,
        @bAp("storeName")
        val storeName: String = "",
        @bAp("imageUrl")
        val imageUrl: String = "",
        @bAp("isInactiveStore")
        val isInactiveStore: Boolean = false,
        @bAp("options")
        val options: List<StockOption> = emptyList()
    )

    /**
     * Each option carries its own stock count.
     */
    data class StockOption(
        @bAp("size")
        val size: String = "",
        @bAp("color")
        val color: String = "",
        @bAp("colorTranslated")
        val colorTranslated: String = "",
        @bAp("stock")
        val stock: Long = 0L,
    )
}
