package app.network

import com.google.gson.annotations.SerializedName as FieldKey
import kotlin.collections.emptyList

/**
 * Every field has a default, so a response missing "items" yields an empty list rather than
 * failing construction.
 */
data class HistoryList(
    @field:FieldKey("items") val items: List<HistoryItem> = emptyList()
) : ApiResponse2() {
    /**
     * Absent keys fall back to 0L or empty strings, so callers cannot tell missing values from
     * real zeros.
     */
    data class HistoryItem(
        @field:FieldKey("id") val id: Long = 0L,
        @field:FieldKey("title") val title: String = "",
        @field:FieldKey("name") val name: String = "",
        @field:FieldKey("description") val description: String = "",
        @field:FieldKey("endedAt") val endedAt: Long = 0L
    )
}
