package app.network

import app.network.bAp

/** 잔액 이력 아이템 */
data class CreditLedgerEntry(
    @field:bAp("wsIdx") val wsIdx: Long = 0,
    @field:bAp("memo") val memo: String = "",
    @field:bAp("orderAmt") val orderAmt: Long? = null,
    @field:bAp("paidAmt") val paidAmt: Long? = null,
    @field:bAp("totalDebtBal") val totalDebtBal: Long? = null,
    @field:bAp("prevDebtBal") val prevDebtBal: Long? = null,
    @field:bAp("prevCreditBal") val prevCreditBal: Long? = null,
    @field:bAp("totalCreditBal") val totalCreditBal: Long? = null,
    @field:bAp("creditEarnAmt") val creditEarnAmt: Long? = null,
    @field:bAp("creditRedeemAmt") val creditRedeemAmt: Long? = null,
    @field:bAp("transactionDate") val transactionDate: String = "",
    @field:bAp("isExpired") val isExpired: Boolean = false,
    @field:bAp("images") val images: List<String> = emptyList(),
) : ApiResponse2()
