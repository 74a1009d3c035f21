/*
 * Gson model for a refund under the refund key: account number, bank code and refund price, with
 * empty or zero defaults.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class RefundResponse(
        @SerializedName("refund")
        var refund: BankAccount = BankAccount()
){
        data class BankAccount(
                @SerializedName("accountNumber")
                var accountNumber: String = "",
                @SerializedName("bankCode")
                var bankCode: String = "",
                @SerializedName("refundPrice")
                var refundPrice: Long = 0
        )
}
