/*
 * Models a totals reply whose content holds order, paid, credit, expired and final debt amounts,
 * each a non-null Long defaulting to 0, unlike the nullable statement amounts.
 */
package app.network

data class TotalsResponse(
    @SerializedName("content")
    val content: Totals = Totals()
) : ApiResponse2() {
    data class Totals(
        @SerializedName("totalOrderAmt")
        val totalOrderAmt: Long = 0,
        @SerializedName("totalPaidAmt")
        val totalPaidAmt: Long = 0,
        @SerializedName("totalCreditBalance")
        val totalCreditBalance: Long = 0,
        @SerializedName("expiredAmt")
        val expiredAmt: Long = 0,
        @SerializedName("finalDebtBalance")
        val finalDebtBalance: Long = 0
    )
}
