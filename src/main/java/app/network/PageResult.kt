package app.network

import com.google.gson.annotations.SerializedName

/**
 * One page of goods from the paged listing calls (goods_view, the choice search): the goods of the
 * page and the page index, with the meta of every response. Callers read the goods as items or
 * items(), and resetPage sets the page index back before a list is shown again.
 */
open class PageResult(
    @SerializedName("items")
    var items: ArrayList<StoreItem2> = arrayListOf(),
) : ApiResponse2() {
    @SerializedName("page")
    var page: Int = 0

    fun items(): ArrayList<StoreItem2> = items

    fun resetPage(page: Int) {
        this.page = page
    }

    /** Numbers the goods of this page on from the list's last index (1-based across pages). */
    fun applyGoodsIndex(lastGoodsIndex: Int) {
        items.forEachIndexed { i, goods ->
            goods.goodsIndex = lastGoodsIndex + i + 1
        }
    }
}
