package app.network

/**
 * A missing "content" object yields a Balances with every field null, so callers cannot tell an
 * absent payload from an empty one.
 */
data class BalanceEnvelope(
    @JsonName("content")
    val content: Balances = Balances()
) : ApiResponse2() {
    data class Balances(
        @JsonName("prevDebtBal")
        val prevDebtBal: Long? = null,
        @JsonName("orderAmt")
        val orderAmt: Long? = null,
        @JsonName("paidAmt")
        val paidAmt: Long? = null,
        @JsonName("totalDebtBal")
        val totalDebtBal: Long? = null,
        @JsonName("prevCreditBal")
        val prevCreditBal: Long? = null,
        @JsonName("totalCreditBal")
        val totalCreditBal: Long? = null,
        @JsonName("creditEarnAmt")
        val creditEarnAmt: Long? = null,
        @JsonName("creditRedeemAmt")
        val creditRedeemAmt: Long? = null,
    )
}
