/*
 * Gson model pairing an amount with a payId, both defaulting to zero.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class PaymentAmount(
        @SerializedName("amount")
        var amount: Long = 0,
        @SerializedName("payId")
        var payId: Long = 0
)
