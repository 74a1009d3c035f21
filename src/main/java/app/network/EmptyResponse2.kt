package app.network

import app.FilterType
import com.google.gson.annotations.SerializedName

/** The buyer's saved store style: the conditions RequestBody2 saves. JSON names are a guess. */
class EmptyResponse2 : ApiResponse2() {
    @SerializedName("items")
    private val content: List<Item>? = null

    fun items(): List<Item> = content ?: emptyList()

    class Item(
        @SerializedName("filterType") private val filterType: FilterType? = null,
        @SerializedName("filterId") private val filterId: String = "",
        @SerializedName("priority") private val priority: Int? = null,
    ) {
        fun kind(): FilterType? = filterType
        fun key(): String = filterId
        fun sortKey(): Int = priority ?: 0
    }
}
