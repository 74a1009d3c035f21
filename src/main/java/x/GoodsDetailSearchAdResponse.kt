package x

import app.network.StoreItem2
import com.google.gson.annotations.SerializedName

/**
 * The search-listing ad under a goods detail: pages of up to six goods (two rows of three). The
 * answer is shown only when its meta says "ok" and it has pages.
 */
data class GoodsDetailSearchAdResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("items") val items: ArrayList<GoodsDetailSearchAdItem> = arrayListOf(),
) {
    data class Meta(
        @SerializedName("resultCode") val resultCode: String = "",
    )

    /** One page: goods1-3 the first row, goods4-6 the second; a slot without goods (wgIdx below 1) is hidden. */
    data class GoodsDetailSearchAdItem(
        @SerializedName("goods1") val goods1: StoreItem2 = StoreItem2(),
        @SerializedName("goods2") val goods2: StoreItem2 = StoreItem2(),
        @SerializedName("goods3") val goods3: StoreItem2 = StoreItem2(),
        @SerializedName("goods4") val goods4: StoreItem2 = StoreItem2(),
        @SerializedName("goods5") val goods5: StoreItem2 = StoreItem2(),
        @SerializedName("goods6") val goods6: StoreItem2 = StoreItem2(),
    )

    object ImpressionMapper {
        /** The goods of the rows seen on a page, for the exposure log (empty slots left out). */
        fun createExposureGoodsList(item: GoodsDetailSearchAdItem, row1: Boolean, row2: Boolean): ArrayList<StoreItem2> {
            val goods = ArrayList<StoreItem2>()
            if (row1) goods.addAll(listOf(item.goods1, item.goods2, item.goods3))
            if (row2) goods.addAll(listOf(item.goods4, item.goods5, item.goods6))
            return ArrayList(goods.filter { it.wgIdx >= 1L })
        }
    }
}
