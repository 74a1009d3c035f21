/*
 * Models a product list response: an ApiResponse2 subtype that carries items, each a flat record
 * of price, availability flags, store details and order counts read straight from the payload.
 */
package app.network

data class ProductList(
    @field:SerializedName("items") val items: List<ProductItem> = emptyList()
) : ApiResponse2() {
    /**
     * Flags such as salesState, isDeleted and orderUnavailable are independent booleans. Nothing
     * here reconciles them, so consumers decide how they combine.
     */
    data class ProductItem(
        @field:SerializedName("wgIdx") val wgIdx: Long = 0,
        @field:SerializedName("name") val name: String = "",
        @field:SerializedName("price") val price: Long = 0,
        @field:SerializedName("salesState") val salesState: Boolean = false,
        @field:SerializedName("isDeleted") val isDeleted: Boolean = false,
        @field:SerializedName("isActivated") val isActivated: Boolean = false,
        @field:SerializedName("orderUnavailable") val orderUnavailable: Boolean = false,
        @field:SerializedName("imageUrl") val imageUrl: String = "",
        @field:SerializedName("wsIdx") val wsIdx: Long = 0,
        @field:SerializedName("storeName") val storeName: String = "",
        @field:SerializedName("buildingName") val buildingName: String = "",
        @field:SerializedName("soldOutNotification") val soldOutNotification: Boolean = false,
        @field:SerializedName("resaleNotification") val resaleNotification: Boolean = false,
        @field:SerializedName("isMbsShootExist") val isMbsShootExist: Boolean = false,
        @field:SerializedName("isSaleProductNew") val isSaleProductNew: Boolean = false,
        @field:SerializedName("isStoreOrderOpen") val isStoreOrderOpen: Boolean = false,
        @field:SerializedName("isDeliveryOpen") val isDeliveryOpen: Boolean = false,
        @field:SerializedName("cdIdx") val cdIdx: Long = 0,
        @field:SerializedName("ncdIdx") val ncdIdx: Long = 0,
        @field:SerializedName("isInactiveStore") val isInactiveStore: Boolean = false,
        @field:SerializedName("cannotBuySingle") val cannotBuySingle: Boolean = false,
        @field:SerializedName("totalOrderCount") val totalOrderCount: Int = 0,
        @field:SerializedName("lastOrderDate") val lastOrderDate: Long = 0
    )
}
