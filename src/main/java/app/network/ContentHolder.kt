/*
 * Response model carrying one dpId nested under the content key, on top of ApiResponse2.
 */
package app.network

data class ContentHolder(
    @SerializedName("content")
    val content: ContentId = ContentId(),
) : ApiResponse2() {
    data class ContentId(
        @SerializedName("dpId")
        val dpId: Long = 0L
    )
}
