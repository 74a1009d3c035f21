/*
 * Response model pairing a stock summary with a list of stock items. Each item nests its own list
 * of size and color options, and each option carries its own stock count. Every field has a
 * default, so omitted keys leave empty lists, empty strings and zero counts.
 */
package app.network

data class StockDetail(
    @SerializedName("content")
    val content: StockSummary = StockSummary(),
    @SerializedName("items")
    val items: List<StockItem> = emptyList()
) : ApiResponse() {
    /**
     * Aggregate counts sent in the content object, kept apart from the per-item list.
     */
    data class StockSummary(
        @SerializedName("goodsCount")
        val goodsCount: Long = 0L,
        @SerializedName("goodsStockCount")
        val goodsStockCount: Long = 0L,
    )

    data class StockItem(
        @SerializedName("wsIdx")
        val wsIdx: Long = 0L,
        @SerializedName("goodsName")
        val goodsName: String = "",
        @SerializedName("buildingName")
        val buildingName: String = "",
        @SerializedName("floor")
        val floor: String = "",
        @SerializedName("storenum")
        val storenum: String = "",
        @SerializedName("wgIdx")
        val wgIdx: Long = 0L,
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("isInactiveStore")
        val isInactiveStore: Boolean = false,
        @SerializedName("options")
        val options: List<StockOption> = emptyList()
    )

    /**
     * One size and color variant of an item, with colorTranslated held as a separate string beside
     * color.
     */
    data class StockOption(
        @SerializedName("size")
        val size: String = "",
        @SerializedName("color")
        val color: String = "",
        @SerializedName("colorTranslated")
        val colorTranslated: String = "",
        @SerializedName("stock")
        val stock: Long = 0L,
    )
}
