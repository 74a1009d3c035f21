/*
 * Holds a JSON response whose "items" array Gson maps to history entries.
 */
package app.network

import com.google.gson.annotations.SerializedName
import kotlin.collections.emptyList

data class HistoryList(
    @field:SerializedName("items") val items: List<HistoryItem> = emptyList()
) : ApiResponse2() {
    data class HistoryItem(
        @field:SerializedName("id") val id: Long = 0L,
        @field:SerializedName("title") val title: String = "",
        @field:SerializedName("name") val name: String = "",
        @field:SerializedName("description") val description: String = "",
        @field:SerializedName("endedAt") val endedAt: Long = 0L
    )
}
