/*
 * Models a response whose content wraps a single lastActiveType string, empty by default.
 */
package app.network

data class ActiveTypeResponse(
    @SerializedName("content")
    val content: ActiveType = ActiveType()
) : BaseResponse() {
    data class ActiveType(
        @SerializedName("lastActiveType")
        val lastActiveType: String = ""
    )
}
