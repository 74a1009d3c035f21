/*
 * Models one transaction with a memo, order and paid amounts, previous and total debt and credit
 * balances, and credit earned and redeemed. It also holds a date, an expiry flag and image
 * strings.
 */
package app.network

/**
 * Every field defaults to null, and transactionDate is kept as a raw String.
 */
data class Transaction(
    @SerializedName("memo")
    val memo: String? = null,
    @SerializedName("orderAmt")
    val orderAmt: Long? = null,
    @SerializedName("paidAmt")
    val paidAmt: Long? = null,
    @SerializedName("totalDebtBal")
    val totalDebtBal: Long? = null,
    @SerializedName("prevDebtBal")
    val prevDebtBal: Long? = null,
    @SerializedName("prevCreditBal")
    val prevCreditBal: Long? = null,
    @SerializedName("totalCreditBal")
    val totalCreditBal: Long? = null,
    @SerializedName("creditEarnAmt")
    val creditEarnAmt: Long? = null,
    @SerializedName("creditRedeemAmt")
    val creditRedeemAmt: Long? = null,
    @SerializedName("transactionDate")
    val transactionDate: String? = null,
    @SerializedName("isExpired")
    val isExpired: Boolean? = null,
    @SerializedName("images")
    val images: List<String>? = null,
) : ApiResponse2()
