package app.network

import com.google.gson.annotations.SerializedName

/**
 * A page of the member's trade partners that cash can be sent to (the cash transfer's trade list).
 * JSON names are a guess: the sources name none. The partner's index (a seller's) and id (a
 * buyer's) are what the transfer request sends the money to.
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
        @SerializedName("opponentIdx") var opponentIdx: Long = 0L,
        @SerializedName("opponentId") var opponentId: Long = 0L,
    )
}
