/*
 * Models the order list payload as an ApiResponse2 subtype whose items Gson fills from the JSON
 * "items" array. Each element is mapped field by field into OrderItem through its SerializedName
 * keys.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-arg constructor that Gson
 * can use, and a response without "items" yields an empty list.
 */
data class OrderList8(
    @SerializedName("items") val items: List<OrderItem> = emptyList()
) : ApiResponse2() {

    /**
     * One order line. Ids and counts default to 0, text fields to "" and flags to false when their
     * JSON key is absent. orderDate and orderAmount are kept as raw Long values.
     */
    data class OrderItem(
        @SerializedName("grmId") val grmId: Long = 0,
        @SerializedName("osaId") val osaId: Long = 0,
        @SerializedName("osId") val osId: Long = 0,
        @SerializedName("grrlId") val grrlId: Long = 0,
        @SerializedName("type") val type: String = "",
        @SerializedName("goodsImageUrl") val goodsImageUrl: String = "",
        @SerializedName("goodsName") val goodsName: String = "",
        @SerializedName("goodsColor") val goodsColor: String = "",
        @SerializedName("goodsSize") val goodsSize: String = "",
        @SerializedName("storeName") val storeName: String = "",
        @SerializedName("orderDate") val orderDate: Long = 0,
        @SerializedName("orderAmount") val orderAmount: Long = 0,
        @SerializedName("status") val status: String = "",
        @SerializedName("stateCaption") val stateCaption: String = "",
        @SerializedName("canCancel") val canCancel: Boolean = false,
        @SerializedName("needAdditionalPayment") val needAdditionalPayment: Boolean = false,
        @SerializedName("canTrackReturn") val canTrackReturn: Boolean = false,
        @SerializedName("invoiceCount") val invoiceCount: Long = 0,
        @SerializedName("invoice") val invoice: String = "",
        @SerializedName("deliveryCo") val deliveryCo: String = "",
        @SerializedName("invoiceUrl") val invoiceUrl: String = ""
    )
}
