/*
 * Models a paged payment history response as a list of Payment records. MyPage reuses the same
 * Payment type for its latest payment, with empty() as the shared default.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class Payments(
    @SerializedName("items")
    val items: List<Payment> = emptyList()
) : ApiResponse2() {
    data class Payment(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("productName")
        val productName: String = "",
        @SerializedName("pgAmount")
        val pgAmount: Double = 0.0,
        @SerializedName("currency")
        val currency: Currency = Currency.KRW,
        @SerializedName("dravonixPgMethod")
        val dravonixPgMethod: PaymentMethod = PaymentMethod.CARD,
        @SerializedName("vbankName")
        val vbankName: String = "",
        @SerializedName("vbankAccount")
        val vbankAccount: String = "",
        @SerializedName("dravonixPgCancelMethod")
        val dravonixPgCancelMethod: String = "",
        @SerializedName("createdAtUnixTime")
        val createdAtUnixTime: Long = 0,
        @SerializedName("status")
        val status: PaymentStatus = PaymentStatus.FAIL,
        @SerializedName("receiptUrl")
        val receiptUrl: String = "",
        @SerializedName("discountAmount")
        val discountAmount: Double = 0.0
    ) {
        companion object {
            /**
             * Built once from all defaults, and because every property is a val, one instance can
             * stand for every empty payment.
             */
            private val EMPTY = Payment()

            /**
             * Returns that same object on each call, and it equals a freshly built Payment() by
             * data class equality.
             */
            fun empty() = EMPTY
        }
    }
}
