/*
 * Models one page of a building's store list: a sort setting plus stores, each with its goods and
 * ranking data. The nested classes only hold fields. The goods items get their position, layout
 * type, building id and sort type only when prepare runs. Data moves one way: prepare copies the
 * response-level sort type into each Store and pushes each Store's building id and that sort type
 * into its StoreItem2 entries.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class BuildingStores(
    @SerializedName("content")
    val content: SortConfig = SortConfig(),
    @SerializedName("items")
    val items: List<Store> = emptyList()
) : ApiResponse2(), PreparableResponse {
    /**
     * Response-level setting whose wsSortType prepare copies into every store and goods item.
     */
    data class SortConfig(
        @SerializedName("wsSortType")
        val wsSortType: String = ""
    )

    /**
     * One store entry; index and wsSortType are vars, so they can be changed after parsing, and
     * prepare overwrites wsSortType.
     */
    data class Store(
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
        @SerializedName("wholesaleRanks")
        val wholesaleRanks: List<WholesaleRank> = emptyList(),
        var index: Int = 0,
        var wsSortType: String = "",
    )

    // Copies the sort type and store data onto every store and its goods items.
    override fun prepare() {
        // Stores and goods are changed in place, so the lists keep their order.
        val store = items
        store.forEach { s ->
            s.wsSortType  = content.wsSortType
            s.goods.forEachIndexed { i, n ->
                n.goodsIndex = i + 1
                n.layoutType = "storeList"
                // The Long id is turned into text, so a buildingId of 1204 is passed as "1204".
                n.applyBuildingId(s.buildingId.toString())
                n.applySortType(content.wsSortType)
            }
        }
    }
}
