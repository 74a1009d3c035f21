/*
 * Gson-mapped refund target holding account number, bank code and refundCash, each mutable with
 * empty or zero defaults.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class RefundAccount(
    @SerializedName("accountNumber") var accountNumber: String = "",
    @SerializedName("bankCode") var bankCode : String = "",
    @SerializedName("refundCash") var refundCash: Long = 0
)
