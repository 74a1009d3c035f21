package app.network

/**
 * 크레딧 거래 데이터 클래스
 */
data class CreditTransaction(
    @field:SerializedName("id") val id: Long = 0L,
    @field:SerializedName("memo") val memo: String = "",
    @field:SerializedName("transactionDate") val transactionDate: Long = 0L,
    @field:SerializedName("creditEarnAmt") val creditEarnAmt: Long? = null,
    @field:SerializedName("totalCreditBal") val totalCreditBal: Long? = null,
    @field:SerializedName("thumbnailUrl") val thumbnailUrl: String = "",
)
