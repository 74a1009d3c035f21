package app.network

/**
 * Response holding the recent stores; a missing "items" key leaves the list empty rather than
 * null.
 */
data class RecentStoreList(
    @bAp("items") val items: List<RecentStore> = emptyList(),
) : ApiResponse2() {
    /**
     * Every field has a default, so a store with absent keys still parses, with zero ids, empty
     * strings and false flags.
     */
    data class RecentStore(
        @bAp("wsIdx") val wsIdx: Long = 0L,
        @bAp("storeName") val storeName: String = "",
        @bAp("buildingName") val buildingName: String = "",
        @bAp("floorName") val floorName: String = "",
        @bAp("storeNum") val storeNum: String = "",
        @bAp("orderUnavailable") val orderUnavailable: Boolean = false,
        @bAp("isInactiveStore") val isInactiveStore: Boolean = false,
        @bAp("lastOrderDate") val lastOrderDate: Long = 0L,
        @bAp("storeImageUrl") val storeImageUrl: String = "",
        @bAp("mbsPlanType") val mbsPlanType: PlanType = PlanType.NONE,
        @bAp("storeInactiveReason") val storeInactiveReason: String = "",
        @bAp("isLeavedStore") val isLeavedStore: Boolean = false,
        @bAp("isAgreeSDelivery") val isAgreeSDelivery: Boolean = false,
        @bAp("totalOrderCount") val totalOrderCount: Long = 0L,
        @bAp("recentOrderGoods") val recentOrderGoods: List<RecentStoreGoods> = emptyList(),
    ) {
        /**
         * One recently ordered product of a store; wgIdx, cdIdx and ncdIdx default to 0 when the
         * key is absent.
         */
        data class RecentStoreGoods(
            @bAp("wgIdx") val wgIdx: Long = 0L,
            @bAp("imageUrl") val imageUrl: String = "",
            @bAp("salesState") val salesState: Boolean = false,
            @bAp("isDeleted") val isDeleted: Boolean = false,
            @bAp("isActivated") val isActivated: Boolean = false,
            @bAp("cdIdx") val cdIdx: Long = 0L,
            @bAp("ncdIdx") val ncdIdx: Long = 0L,
            @bAp("isMbsShootExist") val isMbsShootExist: Boolean = false,
            @bAp("isSaleProductNew") val isSaleProductNew: Boolean = false,
        )
    }
}
