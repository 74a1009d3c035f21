package app.network

import app.network.bAp

/**
 * Every field has a default, so a response missing "items" parses to an empty list rather than
 * failing; callers never see null here.
 */
data class ProductList2(@bAp(asInterface = "items")
                        val items: List<Product> = emptyList()) : ApiResponse2() {

    /**
     * Defaults stand in for absent keys: ids become 0, strings empty, flags false and mbsPlanType
     * NONE. A zero id therefore means the key was absent, so check it before using it in a lookup.
     */
    data class Product(@bAp(asInterface = "wgIdx")
                       val wgIdx: Long = 0L,
                       @bAp(asInterface = "name")
                       val name: String = "",
                       @bAp(asInterface = "price")
                       val price: Long = 0L,
                       @bAp(asInterface = "salesState")
                       val salesState: Boolean = false,
                       @bAp(asInterface = "isDeleted")
                       val isDeleted: Boolean = false,
                       @bAp(asInterface = "isActivated")
                       val isActivated: Boolean = false,
                       @bAp(asInterface = "orderUnavailable")
                       val orderUnavailable: Boolean = false,
                       @bAp(asInterface = "imageUrl")
                       val imageUrl: String = "",
                       @bAp(asInterface = "wsIdx")
                       val wsIdx: Long = 0L,
                       @bAp(asInterface = "storeName")
                       val storeName: String = "",
                       @bAp(asInterface = "buildingName")
                       val buildingName: String = "",
                       @bAp(asInterface = "soldOutNotification")
                       val soldOutNotification: Boolean = false,
                       @bAp(asInterface = "resaleNotification")
                       val resaleNotification: Boolean = false,
                       @bAp(asInterface = "isMbsShootExist")
                       val isMbsShootExist: Boolean = false,
                       @bAp(asInterface = "cdIdx")
                       val cdIdx: Long = 0L,
                       @bAp(asInterface = "ncdIdx")
                       val ncdIdx: Long = 0L,
                       @bAp(asInterface = "isDeliveryOpen")
                       val isDeliveryOpen: Boolean = false,
                       @bAp(asInterface = "isStoreOrderOpen")
                       val isStoreOrderOpen: Boolean = false,
                       @bAp(asInterface = "isSaleProductNew")
                       val isSaleProductNew: Boolean = false,
                       @bAp(asInterface = "cannotBuySingle")
                       val cannotBuySingle: Boolean = false,
                       @bAp(asInterface = "mbsPlanType")
                       val mbsPlanType: PlanType = PlanType.NONE)
}
