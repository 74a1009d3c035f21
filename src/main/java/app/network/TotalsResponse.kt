package app.network

import app.network.bAp

/**
 * Totals default to 0 rather than null, so an absent total cannot be told apart from a true zero.
 */
data class TotalsResponse(
    @bAp("content")
    val content: Totals = Totals()
) : ApiResponse2() {
    data class Totals(
        @bAp("totalOrderAmt")
        val totalOrderAmt: Long = 0,
        @bAp("totalPaidAmt")
        val totalPaidAmt: Long = 0,
        @bAp("totalCreditBalance")
        val totalCreditBalance: Long = 0,
        @bAp("expiredAmt")
        val expiredAmt: Long = 0,
        @bAp("finalDebtBalance")
        val finalDebtBalance: Long = 0
    )
}
