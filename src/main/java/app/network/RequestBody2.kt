package app.network

import app.FilterType
import com.google.gson.annotations.SerializedName

/** The buyer's store style as saved: one condition each for the category, the age group and every style. JSON names are a guess. */
data class RequestBody2(@SerializedName("items") val items: List<Condition>) {
    data class Condition(
        @SerializedName("filterType") val filterType: FilterType,
        @SerializedName("filterId") val filterId: String,
        @SerializedName("priority") val priority: Int?,
    )
}
