/*
 * Body returned by uploadContent, carrying a single content id, cId, under content.
 */
package app.network

data class ContentResponse(
    @SerializedName(value = "content")
    val content: ContentId = ContentId()
) : ApiResponse2() {
    data class ContentId(
        @SerializedName(value = "cId")
        val cId: Long = 0,
    )
}
