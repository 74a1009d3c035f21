/*
 * Holds a list response of buildings, each carrying its own store items, and prepares those items
 * for display when fire() runs. fire() walks the buildings in order and appends each building's
 * received items to that building's outputItems. It also gives each item a running goodsIndex and
 * an empty query. The same item objects sit in both lists, so these stamps show through either
 * one.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class BuildingList(
    @SerializedName("items")
    val items: List<BuildingItem> = listOf(),
) : ApiResponse2(), Trigger {
    override fun fire() {
        // The counter starts at 1 and is never reset per building, so buildings with 2 and 3 items
        // number theirs 1, 2 and then 3, 4, 5.
        var i = 1
        for (buildingItem in items) {
            for (item in buildingItem._items) {
                buildingItem.outputItems.add(item)
                item.goodsIndex = i++
                item.query = ""
            }
        }
    }

    /**
     * Per-building record: _items holds the items as received, and outputItems holds the ones the
     * enclosing fire() copies in.
     */
    data class BuildingItem(
        @SerializedName("wgIdx")
        val wgIdx: Long = 0,

        @SerializedName("wsIdx")
        val wsIdx: Long = 0,

        @SerializedName("buildingId")
        val buildingId: Long = 0,

        @SerializedName("buildingName")
        val buildingName: String = "",

        @SerializedName("cdIdx")
        val cdIdx: Long = 0,

        @SerializedName("cgIdx")
        val cgIdx: Long = 0,

        @SerializedName("ncdIdx")
        val ncdIdx: Long = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("storeName")
        val storeName: String = "",

        @SerializedName("imageUrl")
        val imageUrl: String = "",

        @SerializedName("trendKeyword")
        val trendKeyword: String = "",

        @SerializedName("hashtagKeyword")
        val hashtagKeyword: String = "",

        @SerializedName("mainText")
        val mainText: String = "",

        @SerializedName("subText")
        val subText: String = "",

        @SerializedName("items")
        val _items: List<StoreItem2> = listOf(),

        @SerializedName("mbsPlanType")
        var mbsPlanType: PlanType = PlanType.NONE,

        // Helpers
        var outputItems: MutableList<StoreItem2> = mutableListOf(),
    )
}
