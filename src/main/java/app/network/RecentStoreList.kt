/*
 * Models the recent-stores response that Gson fills from the @SerializedName keys: a list of
 * stores, each with its details and its recently ordered goods. Every constructor parameter has a
 * default, so Kotlin generates a no-arg constructor, and a key missing from the JSON keeps its
 * default instead of becoming null.
 */
package app.network

data class RecentStoreList(
    @SerializedName("items") val items: List<RecentStore> = emptyList(),
) : ApiResponse2() {
    /**
     * orderUnavailable, isInactiveStore and isLeavedStore default to false, so a store whose entry
     * omits them reads as orderable and active, and mbsPlanType falls back to PlanType.NONE.
     */
    data class RecentStore(
        @SerializedName("wsIdx") val wsIdx: Long = 0L,
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("buildingName") val buildingName: String = "",
        @SerializedName("floorName") val floorName: String = "",
        @SerializedName("storeNum") val storeNum: String = "",
        @SerializedName("orderUnavailable") val orderUnavailable: Boolean = false,
        @SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
        @SerializedName("lastOrderDate") val lastOrderDate: Long = 0L,
        @SerializedName("storeImageUrl") val storeImageUrl: String = "",
        @SerializedName("mbsPlanType") val mbsPlanType: PlanType = PlanType.NONE,
        @SerializedName("storeInactiveReason") val storeInactiveReason: String = "",
        @SerializedName("isLeavedStore") val isLeavedStore: Boolean = false,
        @SerializedName("isAgreeSDelivery") val isAgreeSDelivery: Boolean = false,
        @SerializedName("totalOrderCount") val totalOrderCount: Long = 0L,
        @SerializedName("recentOrderGoods") val recentOrderGoods: List<RecentStoreGoods> = emptyList(),
    ) {
        /**
         * Goods nested under a store; a store without a recentOrderGoods key gets an empty list
         * here, and any omitted flag reads as false.
         */
        data class RecentStoreGoods(
            @SerializedName("wgIdx") val wgIdx: Long = 0L,
            @SerializedName("imageUrl") val imageUrl: String = "",
            @SerializedName("salesState") val salesState: Boolean = false,
            @SerializedName("isDeleted") val isDeleted: Boolean = false,
            @SerializedName("isActivated") val isActivated: Boolean = false,
            @SerializedName("cdIdx") val cdIdx: Long = 0L,
            @SerializedName("ncdIdx") val ncdIdx: Long = 0L,
            @SerializedName("isMbsShootExist") val isMbsShootExist: Boolean = false,
            @SerializedName("isSaleProductNew") val isSaleProductNew: Boolean = false,
        )
    }
}
