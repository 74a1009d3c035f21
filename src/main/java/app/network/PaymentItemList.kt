package app.network

/**
 * Every field has a default, so a response with a missing "items" key decodes to an empty list
 * rather than failing.
 */
data class PaymentItemList(
    @JsonField(value = "items") val items: List<PaymentItem> = emptyList()
) : ApiResponse2() {
    /**
     * Missing numeric fields decode to 0 and missing text fields to an empty string, so zero or
     * blank may mean absent.
     */
    data class PaymentItem(
        @JsonField(value = "osaId") val osaId: Long = 0L,
        @JsonField(value = "osId") val osId: Long = 0L,
        @JsonField(value = "grmId") val grmId: Long = 0L,
        @JsonField(value = "orderNo") val orderNo: String = "",
        @JsonField(value = "paymentStatus") val paymentStatus: String = "",
        @JsonField(value = "price") val price: Long = 0L,
        @JsonField(value = "paymentType") val paymentType: String = "",
        @JsonField(value = "goodsName") val goodsName: String = "",
        @JsonField(value = "imageUrl") val imageUrl: String = "",
        @JsonField(value = "createdAt") val createdAt: Long = 0L
    )

}
