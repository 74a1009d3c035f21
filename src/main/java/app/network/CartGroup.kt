/*
 * Models the mains response, whose category nodes sit nested under content; each level defaults to
 * empty.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class CartGroup(
    @field:SerializedName("content") val content: Content = Content(),
) : ApiResponse2() {
    data class Content(
        @field:SerializedName("ssmCategories") val ssmCategories: List<CategoryNode> = emptyList(),
    )
}
