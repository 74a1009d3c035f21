package x

import app.network.StoreItem2
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName

/** The goods detail's brand ad: its stores, one pager page each, with the goods each store shows. */
class BrandAdResponse(
    @SerializedName("meta") val meta: Meta = Meta(),
    @SerializedName("items") val items: ArrayList<BrandItem> = arrayListOf(),
) {
    class Meta(@SerializedName("resultCode") val resultCode: String = "")

    /** Marks the store at [index] as the selected one and the others as not. */
    fun select(index: Int) {
        items.forEachIndexed { i, item -> item.isSelected = i == index }
    }

    class BrandItem(
        @SerializedName("adId") val adId: String = "",
        @SerializedName("brandIdx") val brandIdx: Long = 0,
        @SerializedName("index") val index: Int = 0,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("storeImage") val storeImage: String = "",
        @SerializedName("tags") val tags: ArrayList<String> = arrayListOf(),
        @SerializedName("goodsItems") val goodsItems: ArrayList<StoreItem2> = arrayListOf(),
        @SerializedName("extras") val extras: Extras = Extras(),
    ) {
        var isSelected = false

        fun goodsItems(): ArrayList<StoreItem2> = goodsItems
    }

    /** The ad's extra values by name (creativeIdx, productIdx), logged with its impressions and clicks. */
    class Extras(@SerializedName("members") val members: HashMap<String, JsonPrimitive> = hashMapOf())
}
