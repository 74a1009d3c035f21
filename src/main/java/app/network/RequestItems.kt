/*
 * Gson response model listing requests, each with depositor name, requested amount, request date
 * and two status strings; an absent list becomes empty.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class RequestItems(

        @SerializedName("items")
        val items: List<RequestItem> = emptyList()
) : ApiResponse2()
{
        /**
         * status and paymentStatus are plain strings, so their values are not checked against any
         * fixed set here.
         */
        data class RequestItem(

                @SerializedName("depositSenderName")
                val depositSenderName: String = "",

                @SerializedName("reqAmount")
                val reqAmount: Long = 0L,

                @SerializedName("requestDate")
                val requestDate: Long = 0L,

                @SerializedName("status")
                val status: String = "",

                @SerializedName("paymentStatus")
                val paymentStatus: String = ""
        )
}
