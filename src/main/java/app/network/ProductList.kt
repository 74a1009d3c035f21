package app.network

import app.network.bAp

/**
 * Each property is bound to the JSON key given in its annotation, so renaming a property leaves
 * the wire name unchanged. A missing "items" array yields an empty list rather than null.
 */
data class ProductList(
    @field:bAp("items") val items: List<ProductItem> = emptyList()
) : ApiResponse2() {
    /**
     * Every field has a default, so an item missing any key still builds: ids and counts become 0,
     * strings empty, flags false. A zero id therefore cannot be told apart from an absent one.
     */
    data class ProductItem(
        @field:bAp("wgIdx") val wgIdx: Long = 0,
        @field:bAp("name") val name: String = "",
        @field:bAp("price") val price: Long = 0,
        @field:bAp("salesState") val salesState: Boolean = false,
        @field:bAp("isDeleted") val isDeleted: Boolean = false,
        @field:bAp("isActivated") val isActivated: Boolean = false,
        @field:bAp("orderUnavailable") val orderUnavailable: Boolean = false,
        @field:bAp("imageUrl") val imageUrl: String = "",
        @field:bAp("wsIdx") val wsIdx: Long = 0,
        @field:bAp("storeName") val storeName: String = "",
        @field:bAp("buildingName") val buildingName: String = "",
        @field:bAp("soldOutNotification") val soldOutNotification: Boolean = false,
        @field:bAp("resaleNotification") val resaleNotification: Boolean = false,
        @field:bAp("isMbsShootExist") val isMbsShootExist: Boolean = false,
        @field:bAp("isSaleProductNew") val isSaleProductNew: Boolean = false,
        @field:bAp("isStoreOrderOpen") val isStoreOrderOpen: Boolean = false,
        @field:bAp("isDeliveryOpen") val isDeliveryOpen: Boolean = false,
        @field:bAp("cdIdx") val cdIdx: Long = 0,
        @field:bAp("ncdIdx") val ncdIdx: Long = 0,
        @field:bAp("isInactiveStore") val isInactiveStore: Boolean = false,
        @field:bAp("cannotBuySingle") val cannotBuySingle: Boolean = false,
        @field:bAp("totalOrderCount") val totalOrderCount: Int = 0,
        @field:bAp("lastOrderDate") val lastOrderDate: Long = 0
    )
}
