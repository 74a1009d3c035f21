package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/** One page of the buyer's wishlist goods (ZzimRepository.getZzimList), under the response meta. */
class GoodsResult : ApiResponse2() {
    @SerializedName("items")
    var items: ArrayList<GoodsItem> = arrayListOf()

    /** Numbers the page's goods on from the last goods index already listed (1-based). */
    fun applyStartIndex(lastIndex: Int) {
        items.forEachIndexed { i, item -> item.goodsIndex = lastIndex + i + 1 }
    }
}
