/*
 * Gson response model holding cash entries with expiry values and an expired-point total; missing
 * fields fall back to empty or zero.
 */
package app.network

import com.google.gson.annotations.SerializedName

class CashBalance(

        @SerializedName("items")
        val items: List<CashEntry> = emptyList(),

        @SerializedName("content")
        val content: ExpiredPoint = ExpiredPoint()
) : ApiResponse2()
{
        data class ExpiredPoint(

                @SerializedName("totalExpiredPoint")
                val totalExpiredPoint: Long = 0L
        )

        /**
         * One cash amount with its expiredDate, both zero when absent from the JSON.
         */
        data class CashEntry(

                @SerializedName("cash")
                val cash: Long = 0L,

                @SerializedName("expiredDate")
                val expiredDate: Long = 0L
        )
}
