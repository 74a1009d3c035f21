/*
 * Models a store list response read by Gson. After parsing, fire() pushes the top-level sort type
 * from the content holder down into every StoreItem and stamps each store's goods with a position
 * and a fixed layout tag. It should be called once the response is built and before anything reads
 * wsSortType, goodsIndex or layoutType, which stay at their defaults until then.
 */
package app.network

import com.google.gson.annotations.SerializedName
import kotlin.collections.emptyList

data class StoreListData(
    @SerializedName("content")
    val content: SortTypeHolder = SortTypeHolder(),
    @SerializedName("items")
    val items: List<StoreItem> = emptyList()
) : ApiResponse2(), Trigger {
    /**
     * Wraps the nested content object, which carries only the sort type shared by all stores in
     * the list.
     */
    data class SortTypeHolder(
        @SerializedName("wsSortType")
        val wsSortType: String = ""
    )

    // Hands the sort type down to every store and numbers its goods starting at 1.
    override fun fire() {
        /**
         * Numbering restarts for each store, so a store with three goods gets goodsIndex 1, 2 and
         * 3 whatever other stores hold.
         */
        items.forEach { item ->
            item.wsSortType = content.wsSortType
            item.goods.forEachIndexed { index, goods ->
                goods.goodsIndex = index + 1
                // Every good in this list gets the same layout tag, whichever store it belongs to.
                goods.layoutType = "GFeaturedStoreList"
            }
        }
    }

    /**
     * wsSortType has no JSON key and is filled in from the response-level sort type by fire().
     */
    data class StoreItem(
        @SerializedName("wsIdx")
        val wsIdx: Long = 0,
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("buildingName")
        val buildingName: String = "",
        @SerializedName("floorName")
        val floorName: String = "",
        @SerializedName("storeNum")
        val storeNum: String = "",
        @SerializedName("location")
        val location: String = "",
        @SerializedName("buildingId")
        val buildingId: Long = 0,
        @SerializedName("buildingFloorId")
        val buildingFloorId: Long = 0,
        @SerializedName("storeNumId")
        val storeNumId: Long = 0,
        @SerializedName("tradeCount")
        val tradeCount: Long = 0,
        @SerializedName("goodsCount")
        val goodsCount: Long = 0,
        @SerializedName("tradeStatus")
        val tradeStatus: String = "",
        @SerializedName("storeImageUrl")
        val storeImageUrl: String = "",
        @SerializedName("goods")
        val goods: List<StoreItem2> = emptyList(),
        @SerializedName("mbsPlanType")
        val mbsPlanType: PlanType = PlanType.NONE,
        @SerializedName("sortTypeRank")
        val sortTypeRank: Long = 0,
        var index: Int = 0,
        var wsSortType: String = ""
    )
}
