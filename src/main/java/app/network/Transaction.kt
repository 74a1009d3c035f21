package app.network

/**
 * Every field is nullable with a null default, so a partial record still deserializes; amounts
 * stay null rather than zero when absent.
 */
data class Transaction(
    @JsonName("memo")
    val memo: String? = null,
    @JsonName("orderAmt")
    val orderAmt: Long? = null,
    @JsonName("paidAmt")
    val paidAmt: Long? = null,
    @JsonName("totalDebtBal")
    val totalDebtBal: Long? = null,
    @JsonName("prevDebtBal")
    val prevDebtBal: Long? = null,
    @JsonName("prevCreditBal")
    val prevCreditBal: Long? = null,
    @JsonName("totalCreditBal")
    val totalCreditBal: Long? = null,
    @JsonName("creditEarnAmt")
    val creditEarnAmt: Long? = null,
    @JsonName("creditRedeemAmt")
    val creditRedeemAmt: Long? = null,
    @JsonName("transactionDate")
    val transactionDate: String? = null,
    @JsonName("isExpired")
    val isExpired: Boolean? = null,
    @JsonName("images")
    val images: List<String>? = null,
) : ApiResponse2()
