package app.network

import app.network.bAp

/**
 * Every field has a default, so a response missing "items" parses to an empty list rather than
 * failing; callers never see null here.
 */
data class ProductList2(@bAp("items")
                        val items: List<Product> = emptyList()) : ApiResponse2() {

    /**
     * Defaults stand in for absent keys: ids become 0, strings empty, flags false and mbsPlanType
     * NONE. A zero id therefore means the key was absent, so check it before using it in a lookup.
     */
    data class Product(@bAp("wgIdx")
                       val wgIdx: Long = 0L,
                       @bAp("name")
                       val name: String = "",
                       @bAp("price")
                       val price: Long = 0L,
                       @bAp("salesState")
                       val salesState: Boolean = false,
                       @bAp("isDeleted")
                       val isDeleted: Boolean = false,
                       @bAp("isActivated")
                       val isActivated: Boolean = false,
                       @bAp("orderUnavailable")
                       val orderUnavailable: Boolean = false,
                       @bAp("imageUrl")
                       val imageUrl: String = "",
                       @bAp("wsIdx")
                       val wsIdx: Long = 0L,
                       @bAp("storeName")
                       val storeName: String = "",
                       @bAp("buildingName")
                       val buildingName: String = "",
                       @bAp("soldOutNotification")
                       val soldOutNotification: Boolean = false,
                       @bAp("resaleNotification")
                       val resaleNotification: Boolean = false,
                       @bAp("isMbsShootExist")
                       val isMbsShootExist: Boolean = false,
                       @bAp("cdIdx")
                       val cdIdx: Long = 0L,
                       @bAp("ncdIdx")
                       val ncdIdx: Long = 0L,
                       @bAp("isDeliveryOpen")
                       val isDeliveryOpen: Boolean = false,
                       @bAp("isStoreOrderOpen")
                       val isStoreOrderOpen: Boolean = false,
                       @bAp("isSaleProductNew")
                       val isSaleProductNew: Boolean = false,
                       @bAp("cannotBuySingle")
                       val cannotBuySingle: Boolean = false,
                       @bAp("mbsPlanType")
                       val mbsPlanType: PlanType = PlanType.NONE)
}
