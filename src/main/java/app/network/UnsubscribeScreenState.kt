/*
 * API response wrapping an ExitInfo content object that holds the isPrepayExit flag, false by
 * default.
 */
package app.network

data class UnsubscribeScreenState(
    @SerializedName("content")
    val content: ExitInfo = ExitInfo(),
) : ApiResponse() {
    data class ExitInfo(
        @SerializedName("isPrepayExit")
        val isPrepayExit: Boolean = false,
    )
}
