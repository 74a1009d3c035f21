package app.network

import app.network.bAp

/**
 * A missing content object becomes a StockSummary with both counts zero, so a zero total can mean
 * absent data as well as no stock.
 */
data class StockDetail(
    @bAp(asInterface = "content")
    val content: StockSummary = StockSummary(),
    @bAp(asInterface = "items")
    val items: List<StockItem> = emptyList()
) : ApiResponse() {
    data class StockSummary(
        @bAp(asInterface = "goodsCount")
        val goodsCount: Long = 0L,
        @bAp(asInterface = "goodsStockCount")
        val goodsStockCount: Long = 0L,
    )

    /**
     * Optional strings default to empty rather than null, so empty imageUrl or storenum means "not
     * sent" as much as blank.
     */
    data class StockItem(
        @bAp(asInterface = "wsIdx")
        val wsIdx: Long = 0L,
        @bAp(asInterface = "goodsName")
        val goodsName: String = "",
        @bAp(asInterface = "buildingName")
        val buildingName: String = "",
        @bAp(asInterface = "floor")
        val floor: String = "",
        @bAp(asInterface = "storenum")
        val storenum: String = "",
        @bAp(asInterface = "wgIdx")
        val wgIdx: Long = 0L,
        @bAp(asInterface = "storeName")
        val storeName: String = "",
        @bAp(asInterface = "imageUrl")
        val imageUrl: String = "",
        @bAp(asInterface = "isInactiveStore")
        val isInactiveStore: Boolean = false,
        @bAp(asInterface = "options")
        val options: List<StockOption> = emptyList()
    )

    /**
     * Each option carries its own stock count.
     */
    data class StockOption(
        @bAp(asInterface = "size")
        val size: String = "",
        @bAp(asInterface = "color")
        val color: String = "",
        @bAp(asInterface = "colorTranslated")
        val colorTranslated: String = "",
        @bAp(asInterface = "stock")
        val stock: Long = 0L,
    )
}
