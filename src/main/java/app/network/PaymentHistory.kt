/*
 * Gson model for a list of payment history entries, each tagged with a status enum. Every
 * constructor parameter has a default, so Kotlin generates a no-arg constructor, and fields
 * missing from the JSON keep those defaults.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class PaymentHistory(
    @SerializedName("items")
    val items: List<HistoryEntry> = emptyList()
) : ApiResponse() {

    /**
     * Prints the label coa rather than the class name.
     */
    override fun toString(): String = "coa(items=$items)"

    data class HistoryEntry(
        @SerializedName("historyType")
        val historyType: HistoryType = HistoryType.EMPTY,

        @SerializedName("dravonixPgMethodName")
        val dravonixPgMethodName: String = "",

        @SerializedName("pgAmount")
        val pgAmount: Long = 0,

        @SerializedName("productName")
        val productName: String = "",

        @SerializedName("createdAt")
        val createdAt: Long = 0,

        @SerializedName("discountAmount")
        val discountAmount: Long = 0
    ) {
        override fun toString(): String =
            "e(historyType=$historyType, dravonixPgMethodName=$dravonixPgMethodName, pgAmount=$pgAmount, " +
                "productName=$productName, createdAt=$createdAt, discountAmount=$discountAmount)"
    }
    enum class HistoryType {
        @SerializedName("PAYMENT") PAYMENT,
        @SerializedName("CANCEL") CANCEL,
        @SerializedName("WAIT") WAIT,
        /**
         * An empty JSON string maps to EMPTY, which is also the default when historyType is
         * absent.
         */
        @SerializedName("") EMPTY
    }
}
