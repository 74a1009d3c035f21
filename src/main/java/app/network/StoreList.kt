package app.network

import kotlin.collections.ArrayList

/**
 * Every field has a default, so a response missing "items" parses to an empty list and
 * buildOutputItems then does nothing.
 */
data class StoreList(
    @SerializedName("items")
    val items: ArrayList<StoreItem> = arrayListOf()
) : ApiResponse(), OutputItemsBuilder {

    /**
     * imageUrl also accepts "storeImageUrl"; the var fields after isInactiveStore carry no
     * SerializedName and are filled on the client.
     */
    data class StoreItem(
        @SerializedName("goodsCount")
        val goodsCount: Long = 0L,
        @SerializedName(value = "imageUrl", alternate = ["storeImageUrl"])
        val imageUrl: String = "",
        @SerializedName("location")
        val location: String? = "",
        @SerializedName("snIdx")
        val snIdx: Long = 0L,
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("tradeCount")
        val tradeCount: Long = 0L,
        @SerializedName("tradeStatus")
        val tradeStatus: String = "",
        @SerializedName("wsIdx")
        val wsIdx: Long = 0L,
        @SerializedName("tel")
        val tel: String = "",
		@SerializedName("mbsPlanType")
		val mbsPlanType: PlanType = PlanType.NONE,
        @SerializedName("goods")
        val goods: List<ProductItem> = listOf(),
		@SerializedName("wholesaleRanks")
		val wholesaleRanks: List<WholesaleRank> = listOf(),
		@SerializedName("isInactiveStore")
		val isInactiveStore: Boolean = false,
        var requestId: String = "",
        var isRegistrated:Boolean = false,
        var index: Int = 0,
        var wsSortType: String = "",
        val outputItems: ArrayList<StoreItem2> = arrayListOf()
    ) {
        companion object {
            /** The store with its trade status changed (a trade request's answer). */
            fun withTradeStatus(item: StoreItem, status: String): StoreItem = item.copy(tradeStatus = status)
        }
    }
	/**
	 * Not idempotent: a second call appends every product again to outputItems, though index stays
	 * the same.
	 */
	override fun buildOutputItems() {
		// Numbers the stores from 1 and turns each store's goods into output items
		items.forEachIndexed { index, it ->
			it.index = index + 1
			// Stores with empty goods keep an empty outputItems; three stores get index 1, 2 and 3
			// in list order.
			it.goods.forEach { product ->
				it.outputItems.add(with(ProductItem) { product.toStoreItem(this@StoreList) })
			}
		}
	}
}
