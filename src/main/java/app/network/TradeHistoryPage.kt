package app.network

import com.google.gson.annotations.SerializedName

/**
 * A page of the member's trade partners that cash can be sent to (the cash transfer's trade list).
 * JSON names are a guess: the sources name none.
 */
class TradeHistoryPage(
    @SerializedName("data") var data: List<Trade> = emptyList(),
) : ApiResponse2() {
    class Trade(
        @SerializedName("title") var title: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("createdAt") var createdAt: Long = 0L,
        @SerializedName("amount") var amount: Long = 0L,
        @SerializedName("memo") var memo: String = "",
    )
}
