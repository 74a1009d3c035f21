/*
 * Gson model for a batch of result groups, each holding a keyword pair and raw ProductItem
 * entries. Calling fire converts every group's products to StoreItem2 entries carrying the batch's
 * meta, appends them to outputItems, and renumbers that list from 1 with blank queries.
 */
package app.network

import app.network.ProductItem.Companion.toStoreItem
import com.google.gson.annotations.SerializedName

data class SearchResultBatch(
    @SerializedName("items")
    val items: List<ResultGroup> = emptyList()
) : ApiResponse2(), Trigger {

    data class ResultGroup(
        @SerializedName("originalKeyword")
        val originalKeyword: String = "",
        @SerializedName("keyword")
        val keyword: String = "",
        @SerializedName("items")
        val _items: List<ProductItem> = emptyList(),
        @JvmField
        var outputItems: MutableList<StoreItem2> = mutableListOf()
    ) {
        companion object {
            // Numbers the output items from 1 and clears their query.
            @JvmStatic
            fun setGoodsIndexes(ageRatingList: ResultGroup) {
                var i = 1
                ageRatingList.outputItems.forEach {
                    it.goodsIndex = i
                    it.query = ""
                    i += 1
                }
            }
        }
    }

    override fun fire() {
        items.forEach { resultGroup ->
            resultGroup._items.forEach { productItem: ProductItem ->
                resultGroup.outputItems.add(productItem.toStoreItem(meta))
                // Renumbering after each append keeps the indexes contiguous; a group with three
                // products ends numbered 1, 2, 3.
                ResultGroup.setGoodsIndexes(resultGroup)
            }
        }
    }
}
