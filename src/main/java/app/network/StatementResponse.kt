package app.network

import app.network.bAp

/**
 * Every field has a default, so a response missing "content" or any key still builds, with zeros,
 * empty strings and empty lists in place of the absent values.
 */
data class StatementResponse(
    @bAp(asInterface = "content")
    val content: Statement = Statement()
) : ApiResponse2() {
    /**
     * The balance and amount fields are nullable, unlike id, rsIdx, wsIdx and the dates, so a null
     * amount stays apart from a real zero and must be checked before arithmetic.
     */
    data class Statement(
        @bAp(asInterface = "id")
        val id: Long = 0L,
        @bAp(asInterface = "rsIdx")
        val rsIdx: Long = 0L,
        @bAp(asInterface = "wsIdx")
        val wsIdx: Long = 0L,
        @bAp(asInterface = "memo")
        val memo: String = "",
        @bAp(asInterface = "prevDebtBal")
        val prevDebtBal: Long? = null,
        @bAp(asInterface = "orderAmt")
        val orderAmt: Long? = null,
        @bAp(asInterface = "paidAmt")
        val paidAmt: Long? = null,
        @bAp(asInterface = "totalDebtBal")
        val totalDebtBal: Long? = null,
        @bAp(asInterface = "prevCreditBal")
        val prevCreditBal: Long? = null,
        @bAp(asInterface = "totalCreditBal")
        val totalCreditBal: Long? = null,
        @bAp(asInterface = "creditEarnAmt")
        val creditEarnAmt: Long? = null,
        @bAp(asInterface = "creditRedeemAmt")
        val creditRedeemAmt: Long? = null,
        @bAp(asInterface = "isExpired")
        val isExpired: Boolean = false,
        @bAp(asInterface = "transactionDate")
        val transactionDate: Long = 0L,
        @bAp(asInterface = "storeName")
        val storeName: String = "",
        @bAp(asInterface = "receipts")
        val receipts: List<Receipt> = emptyList()
    )

    /**
     * Receipts come in list order; sortOrder defaults to 0 when absent, so several receipts may
     * share that value.
     */
    data class Receipt(
        @bAp(asInterface = "id")
        val id: Long = 0L,
        @bAp(asInterface = "imageUrl")
        val imageUrl: String = "",
        @bAp(asInterface = "key")
        val key: String = "",
        @bAp(asInterface = "sortOrder")
        val sortOrder: Int = 0
    )
}
