/*
 * Gson model wrapping one charge with a depositor name and a requested amount, defaulting to an
 * empty name and zero.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ChargeRequest(

        @SerializedName("charge")
        val charge: Charge = Charge()
): ApiResponse2()
{
        data class Charge(

                @SerializedName("depositSenderName")
                val depositSenderName: String = "",

                @SerializedName("reqAmount")
                val reqAmount: Long = 0L
        )
}
