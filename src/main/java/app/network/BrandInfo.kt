package app.network

import com.google.gson.annotations.SerializedName

/**
 * The buyer category's top-ad answer that ShopApi.brandInfo(brandIdx) wraps (read by the category
 * screen's top-ad row, SomeCategoryTopAdViewHolder): its pages, each showing two goods.
 */
open class BrandInfo : ApiResponse2() {
    @SerializedName("items")
    val items: ArrayList<TopAdItem> = ArrayList()

    /** One page of the banner: its first and second goods. */
    class TopAdItem(
        @SerializedName("goods") private val goods: List<StoreItem2> = emptyList(),
    ) {
        fun firstGoods(): StoreItem2 = goods[0]

        fun secondGoods(): StoreItem2 = goods[1]
    }

    companion object {
        /** The two goods a page shows, for its exposure log. */
        @JvmStatic
        fun toGoodsList(item: TopAdItem): List<StoreItem2> = listOf(item.firstGoods(), item.secondGoods())
    }
}
