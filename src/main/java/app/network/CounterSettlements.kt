package app.network

import com.google.gson.annotations.SerializedName

/**
 * One month of the seller's settlements as the settlement tab reads it (DomeCounterViewModel): each
 * settlement's amount, fee, what the seller gets and when, and the day the month is counted from. The
 * field names are those the view model reads; the settlement's id and date travel as wssId and date, as
 * the settlement routes name them (api/v1/settlements/{wssId}).
 */
data class CounterSettlements(
    @SerializedName("items") var items: List<Item> = emptyList(),
    @SerializedName("info") var info: Info = Info(),
) : ApiResponse2() {
    data class Item(
        @SerializedName("wssId") var id: Long = 0,
        @SerializedName("amount") var amount: Long = 0,
        @SerializedName("fee") var fee: Long = 0,
        @SerializedName("netAmount") var netAmount: Long = 0,
        @SerializedName("date") var settlementDate: Long = 0,
        @SerializedName("dueDate") var dueDate: String = "",
        @SerializedName("isSettled") var isSettled: Boolean = false,
    )

    data class Info(@SerializedName("baseDate") var baseDate: String = "")
}
