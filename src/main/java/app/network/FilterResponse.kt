/*
 * Gson model for a filter answer: response meta plus content with wholesale and product string
 * lists, defaulting to empty lists.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class FilterResponse(
    @SerializedName("content")
    val content: FilterContent = FilterContent()
) : ApiResponse2() {

    data class FilterContent(
        @SerializedName("wholesales")
        val wholesales: List<String> = emptyList(),
        @SerializedName("products")
        val products: List<String> = emptyList()
    )
}
