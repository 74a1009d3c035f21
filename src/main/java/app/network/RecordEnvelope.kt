/*
 * A response that wraps one record id under "content", with the id defaulting to 0L.
 */
package app.network

data class RecordEnvelope(
    @SerializedName("content")
    val content: RecordId = RecordId()
) : ApiResponse2() {
    data class RecordId(
        @SerializedName("id")
        val id: Long = 0L
    )
}
