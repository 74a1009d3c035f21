/*
 * Models one statement reply, whose content holds debt and credit balances, the store, the date
 * and its receipt images. Every property has a default, so each class can be built with no
 * arguments.
 */
package app.network

data class StatementResponse(
    @SerializedName("content")
    val content: Statement = Statement()
) : ApiResponse2() {
    /**
     * The debt and credit amounts are nullable Longs that default to null, so an absent amount
     * stays distinct from 0. The non-null fields default to 0, false or an empty string.
     */
    data class Statement(
        @SerializedName("id")
        val id: Long = 0L,
        @SerializedName("rsIdx")
        val rsIdx: Long = 0L,
        @SerializedName("wsIdx")
        val wsIdx: Long = 0L,
        @SerializedName("memo")
        val memo: String = "",
        @SerializedName("prevDebtBal")
        val prevDebtBal: Long? = null,
        @SerializedName("orderAmt")
        val orderAmt: Long? = null,
        @SerializedName("paidAmt")
        val paidAmt: Long? = null,
        @SerializedName("totalDebtBal")
        val totalDebtBal: Long? = null,
        @SerializedName("prevCreditBal")
        val prevCreditBal: Long? = null,
        @SerializedName("totalCreditBal")
        val totalCreditBal: Long? = null,
        @SerializedName("creditEarnAmt")
        val creditEarnAmt: Long? = null,
        @SerializedName("creditRedeemAmt")
        val creditRedeemAmt: Long? = null,
        @SerializedName("isExpired")
        val isExpired: Boolean = false,
        @SerializedName("transactionDate")
        val transactionDate: Long = 0L,
        @SerializedName("storeName")
        val storeName: String = "",
        @SerializedName("receipts")
        val receipts: List<Receipt> = emptyList()
    )

    /**
     * The receipt's sortOrder is an Int kept as received, and nothing in this class orders the
     * receipts by it.
     */
    data class Receipt(
        @SerializedName("id")
        val id: Long = 0L,
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("key")
        val key: String = "",
        @SerializedName("sortOrder")
        val sortOrder: Int = 0
    )
}
