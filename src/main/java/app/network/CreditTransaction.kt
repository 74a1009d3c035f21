package app.network

import app.network.bAp

/**
 * 크레딧 거래 데이터 클래스
 */
data class CreditTransaction(
    @field:bAp("id") val id: Long = 0L,
    @field:bAp("memo") val memo: String = "",
    @field:bAp("transactionDate") val transactionDate: Long = 0L,
    @field:bAp("creditEarnAmt") val creditEarnAmt: Long? = null,
    @field:bAp("totalCreditBal") val totalCreditBal: Long? = null,
    @field:bAp("thumbnailUrl") val thumbnailUrl: String = "",
)
