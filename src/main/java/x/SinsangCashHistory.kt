package x

import app.network.ApiResponse2
import com.google.gson.annotations.SerializedName

/**
 * One page of the buyer's 신상캐시 history: the summed amount of the chosen cash type and the
 * entries, each with its signed amount, the balance after it, a title, the time (epoch millis) and
 * its type (CHARGE, SAVE, TRANSFER, WITHDRAW, DISCHARGE, REFUND, EXPIRE).
 */
class SinsangCashHistory(
    @SerializedName("summary") var summary: Summary = Summary(),
    @SerializedName("items") var items: List<Item> = emptyList(),
) : ApiResponse2() {

    class Summary(
        @SerializedName("amount") var amount: Long = 0L,
    )

    class Item(
        @SerializedName("amount") var amount: Long = 0L,
        @SerializedName("balance") var balance: Long = 0L,
        @SerializedName("title") var title: String = "",
        @SerializedName("date") var date: Long = 0L,
        @SerializedName("type") var type: String = "",
    )
}
