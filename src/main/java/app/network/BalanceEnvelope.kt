/*
 * Models a balance response: an ApiResponse2 whose "content" object holds debt and credit figures
 * as Long amounts mapped from JSON keys.
 */
package app.network

data class BalanceEnvelope(
    @SerializedName("content")
    val content: Balances = Balances()
) : ApiResponse2() {
    /**
     * Each amount defaults to null, so callers must tell a missing figure apart from zero.
     */
    data class Balances(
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
    )
}
