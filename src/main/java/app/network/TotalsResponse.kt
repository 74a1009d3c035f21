package app.network

import app.network.bAp

/**
 * Totals default to 0 rather than null, so an absent total cannot be told apart from a true zero.
 */
data class TotalsResponse(
    @bAp(asInterface = "content")
    val content: Totals = Totals()
) : ApiResponse2() {
    data class Totals(
        @bAp(asInterface = "totalOrderAmt")
        val totalOrderAmt: Long = 0,
        @bAp(asInterface = "totalPaidAmt")
        val totalPaidAmt: Long = 0,
        @bAp(asInterface = "totalCreditBalance")
        val totalCreditBalance: Long = 0,
        @bAp(asInterface = "expiredAmt")
        val expiredAmt: Long = 0,
        @bAp(asInterface = "finalDebtBalance")
        val finalDebtBalance: Long = 0
    )
}
