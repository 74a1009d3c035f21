package app.network

import app.network.bAp

/**
 * Every field has a default, so a response missing "content" or any key still builds, with zeros,
 * empty strings and empty lists in place of the absent values.
 */
data class StatementResponse(
    @bAp("content")
    val content: Statement = Statement()
) : ApiResponse2() {
    /**
     * The balance and amount fields are nullable, unlike id, rsIdx, wsIdx and the dates, so a null
     * amount stays apart from a real zero and must be checked before arithmetic.
     */
    data class Statement(
        @bAp("id")
        val id: Long = 0L,
        @bAp("rsIdx")
        val rsIdx: Long = 0L,
        @bAp("wsIdx")
        val wsIdx: Long = 0L,
        @bAp("memo")
        val memo: String = "",
        @bAp("prevDebtBal")
        val prevDebtBal: Long? = null,
        @bAp("orderAmt")
        val orderAmt: Long? = null,
        @bAp("paidAmt")
        val paidAmt: Long? = null,
        @bAp("totalDebtBal")
        val totalDebtBal: Long? = null,
        @bAp("prevCreditBal")
        val prevCreditBal: Long? = null,
        @bAp("totalCreditBal")
        val totalCreditBal: Long? = null,
        @bAp("creditEarnAmt")
        val creditEarnAmt: Long? = null,
        @bAp("creditRedeemAmt")
        val creditRedeemAmt: Long? = null,
        @bAp("isExpired")
        val isExpired: Boolean = false,
        @bAp("transactionDate")
        val transactionDate: Long = 0L,
        @bAp("storeName")
        val storeName: String = "",
        @bAp("receipts")
        val receipts: List<Receipt> = emptyList()
    )

    /**
     * Receipts come in list order; sortOrder defaults to 0 when absent, so several receipts may
     * share that value.
     */
    data class Receipt(
        @bAp("id")
        val id: Long = 0L,
        @bAp("imageUrl")
        val imageUrl: String = "",
        @bAp("key")
        val key: String = "",
        @bAp("sortOrder")
        val sortOrder: Int = 0
    )
}
