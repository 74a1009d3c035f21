package app.network

/**
 * Response holding the recent stores; a missing "items" key leaves the list empty rather than
 * null.
 */
data class RecentStoreList(
    @bAp(asInterface = "items") val items: List<RecentStore> = emptyList(),
) : ApiResponse2() {
    /**
     * Every field has a default, so a store with absent keys still parses, with zero ids, empty
     * strings and false flags.
     */
    data class RecentStore(
        @bAp(asInterface = "wsIdx") val wsIdx: Long = 0L,
        @bAp(asInterface = "storeName") val storeName: String = "",
        @bAp(asInterface = "buildingName") val buildingName: String = "",
        @bAp(asInterface = "floorName") val floorName: String = "",
        @bAp(asInterface = "storeNum") val storeNum: String = "",
        @bAp(asInterface = "orderUnavailable") val orderUnavailable: Boolean = false,
        @bAp(asInterface = "isInactiveStore") val isInactiveStore: Boolean = false,
        @bAp(asInterface = "lastOrderDate") val lastOrderDate: Long = 0L,
        @bAp(asInterface = "storeImageUrl") val storeImageUrl: String = "",
        @bAp(asInterface = "mbsPlanType") val mbsPlanType: PlanType = PlanType.NONE,
        @bAp(asInterface = "storeInactiveReason") val storeInactiveReason: String = "",
        @bAp(asInterface = "isLeavedStore") val isLeavedStore: Boolean = false,
        @bAp(asInterface = "isAgreeSDelivery") val isAgreeSDelivery: Boolean = false,
        @bAp(asInterface = "totalOrderCount") val totalOrderCount: Long = 0L,
        @bAp(asInterface = "recentOrderGoods") val recentOrderGoods: List<RecentStoreGoods> = emptyList(),
    ) {
        /**
         * One recently ordered product of a store; wgIdx, cdIdx and ncdIdx default to 0 when the
         * key is absent.
         */
        data class RecentStoreGoods(
            @bAp(asInterface = "wgIdx") val wgIdx: Long = 0L,
            @bAp(asInterface = "imageUrl") val imageUrl: String = "",
            @bAp(asInterface = "salesState") val salesState: Boolean = false,
            @bAp(asInterface = "isDeleted") val isDeleted: Boolean = false,
            @bAp(asInterface = "isActivated") val isActivated: Boolean = false,
            @bAp(asInterface = "cdIdx") val cdIdx: Long = 0L,
            @bAp(asInterface = "ncdIdx") val ncdIdx: Long = 0L,
            @bAp(asInterface = "isMbsShootExist") val isMbsShootExist: Boolean = false,
            @bAp(asInterface = "isSaleProductNew") val isSaleProductNew: Boolean = false,
        )
    }
}
