package app.network

/**
 * Every field has a default, so a response with a missing "items" key decodes to an empty list
 * rather than failing.
 */
data class PaymentItemList(
    @JsonField(name = "items") val items: List<PaymentItem> = emptyList()
) : ApiResponse2() {
    /**
     * Missing numeric fields decode to 0 and missing text fields to an empty string, so zero or
     * blank may mean absent.
     */
    data class PaymentItem(
        @JsonField(name = "osaId") val osaId: Long = 0L,
        @JsonField(name = "osId") val osId: Long = 0L,
        @JsonField(name = "grmId") val grmId: Long = 0L,
        @JsonField(name = "orderNo") val orderNo: String = "",
        @JsonField(name = "paymentStatus") val paymentStatus: String = "",
        @JsonField(name = "price") val price: Long = 0L,
        @JsonField(name = "paymentType") val paymentType: String = "",
        @JsonField(name = "goodsName") val goodsName: String = "",
        @JsonField(name = "imageUrl") val imageUrl: String = "",
        @JsonField(name = "createdAt") val createdAt: Long = 0L
    )

}
