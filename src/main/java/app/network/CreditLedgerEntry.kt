package app.network

/** 잔액 이력 아이템 */
data class CreditLedgerEntry(
    @field:SerializedName("wsIdx") val wsIdx: Long = 0,
    @field:SerializedName("memo") val memo: String = "",
    @field:SerializedName("orderAmt") val orderAmt: Long? = null,
    @field:SerializedName("paidAmt") val paidAmt: Long? = null,
    @field:SerializedName("totalDebtBal") val totalDebtBal: Long? = null,
    @field:SerializedName("prevDebtBal") val prevDebtBal: Long? = null,
    @field:SerializedName("prevCreditBal") val prevCreditBal: Long? = null,
    @field:SerializedName("totalCreditBal") val totalCreditBal: Long? = null,
    @field:SerializedName("creditEarnAmt") val creditEarnAmt: Long? = null,
    @field:SerializedName("creditRedeemAmt") val creditRedeemAmt: Long? = null,
    @field:SerializedName("transactionDate") val transactionDate: String = "",
    @field:SerializedName("isExpired") val isExpired: Boolean = false,
    @field:SerializedName("images") val images: List<String> = emptyList(),
) : ApiResponse2()
