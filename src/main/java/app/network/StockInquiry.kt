/*
 * Holds one stock inquiry: its message text, a numeric date and an id.
 */
package app.network

data class StockInquiry(
    @SerializedName(value = "message") val message: String = "",
    @SerializedName(value = "stock_inquiry_date") val stockInquiryDate: Long = 0L,
    @SerializedName(value = "stock_inquiry_id") val stockInquiryId: Long = 0L,
)
