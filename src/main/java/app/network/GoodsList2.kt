/*
 * A flat list response whose fire() copies every item into outputItems, numbers the items from 1
 * and clears their query.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class GoodsList2(
    @SerializedName("items")
    val _items: List<StoreItem2> = listOf(),

    // Helpers
    var outputItems: MutableList<StoreItem2> = mutableListOf(),
): ApiResponse2(), Trigger {
    override fun fire() {
        for ((index, item) in _items.withIndex()) {
            outputItems.add(item)
            // withIndex counts from zero, so adding 1 gives the first item goodsIndex 1.
            item.goodsIndex = index + 1
            item.query = ""
        }
    }
}
