/*
 * Response model for a product list: an items array whose entries map each JSON key named in
 * SerializedName onto a Kotlin property. Every property has a default, so Kotlin also generates a
 * no-argument constructor; a deserializer that uses it leaves keys missing from the JSON at those
 * defaults instead of null.
 */
package app.network

/**
 * Extends ApiResponse2, so this type fits where that base response is expected; a missing items
 * key leaves an empty list, letting callers iterate without a null check.
 */
data class ProductList2(@SerializedName("items")
                        val items: List<Product> = emptyList()) : ApiResponse2() {

    /**
     * One entry of items: numeric ids default to 0L, flags to false, text to an empty string and
     * mbsPlanType to PlanType.NONE, so a default cannot be told apart from a real zero, false or
     * empty value sent by the server.
     */
    data class Product(@SerializedName("wgIdx")
                       val wgIdx: Long = 0L,
                       @SerializedName("name")
                       val name: String = "",
                       @SerializedName("price")
                       val price: Long = 0L,
                       @SerializedName("salesState")
                       val salesState: Boolean = false,
                       @SerializedName("isDeleted")
                       val isDeleted: Boolean = false,
                       @SerializedName("isActivated")
                       val isActivated: Boolean = false,
                       @SerializedName("orderUnavailable")
                       val orderUnavailable: Boolean = false,
                       @SerializedName("imageUrl")
                       val imageUrl: String = "",
                       @SerializedName("wsIdx")
                       val wsIdx: Long = 0L,
                       @SerializedName("storeName")
                       val storeName: String = "",
                       @SerializedName("buildingName")
                       val buildingName: String = "",
                       @SerializedName("soldOutNotification")
                       val soldOutNotification: Boolean = false,
                       @SerializedName("resaleNotification")
                       val resaleNotification: Boolean = false,
                       @SerializedName("isMbsShootExist")
                       val isMbsShootExist: Boolean = false,
                       @SerializedName("cdIdx")
                       val cdIdx: Long = 0L,
                       @SerializedName("ncdIdx")
                       val ncdIdx: Long = 0L,
                       @SerializedName("isDeliveryOpen")
                       val isDeliveryOpen: Boolean = false,
                       @SerializedName("isStoreOrderOpen")
                       val isStoreOrderOpen: Boolean = false,
                       @SerializedName("isSaleProductNew")
                       val isSaleProductNew: Boolean = false,
                       @SerializedName("cannotBuySingle")
                       val cannotBuySingle: Boolean = false,
                       @SerializedName("mbsPlanType")
                       val mbsPlanType: PlanType = PlanType.NONE)
}
