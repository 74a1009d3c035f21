package app.network

import app.network.bAp

/**
 * 크레딧 거래 데이터 클래스
 */
data class CreditTransaction(
    @field:bAp(asInterface = "id") val id: Long = 0L,
    @field:bAp(asInterface = "memo") val memo: String = "",
    @field:bAp(asInterface = "transactionDate") val transactionDate: Long = 0L,
    @field:bAp(asInterface = "creditEarnAmt") val creditEarnAmt: Long? = null,
    @field:bAp(asInterface = "totalCreditBal") val totalCreditBal: Long? = null,
    @field:bAp(asInterface = "thumbnailUrl") val thumbnailUrl: String = "",
)
