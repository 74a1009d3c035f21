package app.network

import app.network.bAp

/**
 * Each property is bound to the JSON key given in its annotation, so renaming a property leaves
 * the wire name unchanged. A missing "items" array yields an empty list rather than null.
 */
data class ProductList(
    @field:bAp(asInterface = "items") val items: List<ProductItem> = emptyList()
) : ApiResponse2() {
    /**
     * Every field has a default, so an item missing any key still builds: ids and counts become 0,
     * strings empty, flags false. A zero id therefore cannot be told apart from an absent one.
     */
    data class ProductItem(
        @field:bAp(asInterface = "wgIdx") val wgIdx: Long = 0,
        @field:bAp(asInterface = "name") val name: String = "",
        @field:bAp(asInterface = "price") val price: Long = 0,
        @field:bAp(asInterface = "salesState") val salesState: Boolean = false,
        @field:bAp(asInterface = "isDeleted") val isDeleted: Boolean = false,
        @field:bAp(asInterface = "isActivated") val isActivated: Boolean = false,
        @field:bAp(asInterface = "orderUnavailable") val orderUnavailable: Boolean = false,
        @field:bAp(asInterface = "imageUrl") val imageUrl: String = "",
        @field:bAp(asInterface = "wsIdx") val wsIdx: Long = 0,
        @field:bAp(asInterface = "storeName") val storeName: String = "",
        @field:bAp(asInterface = "buildingName") val buildingName: String = "",
        @field:bAp(asInterface = "soldOutNotification") val soldOutNotification: Boolean = false,
        @field:bAp(asInterface = "resaleNotification") val resaleNotification: Boolean = false,
        @field:bAp(asInterface = "isMbsShootExist") val isMbsShootExist: Boolean = false,
        @field:bAp(asInterface = "isSaleProductNew") val isSaleProductNew: Boolean = false,
        @field:bAp(asInterface = "isStoreOrderOpen") val isStoreOrderOpen: Boolean = false,
        @field:bAp(asInterface = "isDeliveryOpen") val isDeliveryOpen: Boolean = false,
        @field:bAp(asInterface = "cdIdx") val cdIdx: Long = 0,
        @field:bAp(asInterface = "ncdIdx") val ncdIdx: Long = 0,
        @field:bAp(asInterface = "isInactiveStore") val isInactiveStore: Boolean = false,
        @field:bAp(asInterface = "cannotBuySingle") val cannotBuySingle: Boolean = false,
        @field:bAp(asInterface = "totalOrderCount") val totalOrderCount: Int = 0,
        @field:bAp(asInterface = "lastOrderDate") val lastOrderDate: Long = 0
    )
}
