/*
 * Response model carrying one isCheck flag that defaults to false.
 */
package app.network

data class CheckResponse(
    @SerializedName("content")
    val content: CheckState = CheckState()
) : ApiResponse() {
    data class CheckState(
        @SerializedName("isCheck")
        val isCheck: Boolean = false
    )
}
