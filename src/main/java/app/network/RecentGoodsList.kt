package app.network

data class RecentGoodsList(
    @SerializedName("content") val content: GoodsContent = GoodsContent(),
    @SerializedName("items") val items: List<StoreList.StoreItem> = emptyList(),
) : ApiResponse2(), Trigger {
    data class GoodsContent(
        @SerializedName("wsSortType") val wsSortType: String = "",
    )

    // Numbers the items from 1 and fills each item's output list using this response's meta
    override fun fire() {
        /**
         * Runs after parsing, so index, wsSortType and outputItems depend on this hook having been
         * called once per response.
         */
        items.forEachIndexed { index, item ->
            item.index = index + 1
            // Every item shares the single sort type from the response content.
            item.wsSortType = content.wsSortType
            item.goods.forEach {
                // Appends rather than replaces, so a second call would duplicate the output
                // entries.
                item.outputItems.add(with(ProductItem) { it.toStoreItem(meta) })
            }
        }
    }
}
