/*
 * Describes a response carrying a list of payment items, each mapped field by field from the JSON
 * key named in its @SerializedName.
 */
package app.network

data class PaymentItemList(
    @SerializedName(value = "items") val items: List<PaymentItem> = emptyList()
) : ApiResponse2() {
    /**
     * Every property has a default (0 or an empty string), so a PaymentItem can be built with no
     * arguments; items likewise defaults to an empty list.
     */
    data class PaymentItem(
        @SerializedName(value = "osaId") val osaId: Long = 0L,
        @SerializedName(value = "osId") val osId: Long = 0L,
        @SerializedName(value = "grmId") val grmId: Long = 0L,
        @SerializedName(value = "orderNo") val orderNo: String = "",
        @SerializedName(value = "paymentStatus") val paymentStatus: String = "",
        @SerializedName(value = "price") val price: Long = 0L,
        @SerializedName(value = "paymentType") val paymentType: String = "",
        @SerializedName(value = "goodsName") val goodsName: String = "",
        @SerializedName(value = "imageUrl") val imageUrl: String = "",
        @SerializedName(value = "createdAt") val createdAt: Long = 0L
    )

}
