package app.network

import app.network.bAp

/** 잔액 이력 아이템 */
data class CreditLedgerEntry(
    @field:bAp(asInterface = "wsIdx") val wsIdx: Long = 0,
    @field:bAp(asInterface = "memo") val memo: String = "",
    @field:bAp(asInterface = "orderAmt") val orderAmt: Long? = null,
    @field:bAp(asInterface = "paidAmt") val paidAmt: Long? = null,
    @field:bAp(asInterface = "totalDebtBal") val totalDebtBal: Long? = null,
    @field:bAp(asInterface = "prevDebtBal") val prevDebtBal: Long? = null,
    @field:bAp(asInterface = "prevCreditBal") val prevCreditBal: Long? = null,
    @field:bAp(asInterface = "totalCreditBal") val totalCreditBal: Long? = null,
    @field:bAp(asInterface = "creditEarnAmt") val creditEarnAmt: Long? = null,
    @field:bAp(asInterface = "creditRedeemAmt") val creditRedeemAmt: Long? = null,
    @field:bAp(asInterface = "transactionDate") val transactionDate: String = "",
    @field:bAp(asInterface = "isExpired") val isExpired: Boolean = false,
    @field:bAp(asInterface = "images") val images: List<String> = emptyList(),
) : ApiResponse2()
