package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import app.network.ApiResponse
import app.network.JsonKey

/**
 * Missing "content" yields an empty item list and an empty type string rather than null.
 */
data class ResultKeywordSuggested(
    @JsonKey("content")
    val content: Content = Content()
) : ApiResponse() {
    data class Content(
        @JsonKey(value = "items")
        val items: List<String> = emptyList(),
        @JsonKey(value = "type")
        val type: String = ""
    )
}
