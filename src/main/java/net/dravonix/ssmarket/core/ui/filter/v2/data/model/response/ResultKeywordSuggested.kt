/*
 * Gson-mapped response for keyword suggestions, with a content object carrying the suggested
 * strings and a type label.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.model.response

import app.network.ApiResponse
import com.google.gson.annotations.SerializedName

data class ResultKeywordSuggested(
    @SerializedName("content")
    val content: Content = Content()
) : ApiResponse() {
    /**
     * Missing keys fall back to an empty list and an empty type.
     */
    data class Content(
        @SerializedName(value = "items")
        val items: List<String> = emptyList(),
        @SerializedName(value = "type")
        val type: String = ""
    )
}
