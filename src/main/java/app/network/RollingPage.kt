/*
 * Holds a parsed rolling-section response and turns its items into StoreItem pairs when fired;
 * pairItems flattens a pair back into a two-entry list.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class RollingPage(
    @SerializedName("items")
    var _items: ArrayList<ProductItem> = arrayListOf(),
    var outputItems: ArrayList<ItemPair> = arrayListOf(),
    var rollingCount: Int = 0,
) : ApiResponse(), Trigger {

    // Pairs the parsed items two by two into outputItems
    override fun fire() {
        // windowed(2, 2) drops a trailing odd item, so five items give two pairs and the fifth is
        // never converted.
        _items.windowed(2, 2).forEach { (first, second) ->
            val data1 = ProductItem.toStoreItem(first, meta).apply { layoutType = "TBN" }
            val data2 = ProductItem.toStoreItem(second, meta).apply { layoutType = "TBN" }
            outputItems.add(ItemPair(data1, data2))
        }
    }

    data class ItemPair(
        @SerializedName("data1_output") var data1: StoreItem = StoreItem(),
        @SerializedName("data2_output") var data2: StoreItem = StoreItem(),
    )

    companion object {
        /**
         * Read once when the companion object initializes, so a later flag change does not alter
         * it.
         */
        val MAX_ROLLING_COUNT = if (ECMonk.flagEnabled()) 200 else 20

        fun pairItems(items: ItemPair) = arrayListOf(items.data1, items.data2)
    }

}
