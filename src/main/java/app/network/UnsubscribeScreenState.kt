package app.network

data class UnsubscribeScreenState(
    @JsonKey("content")
    val content: ExitInfo = ExitInfo(),
) : ApiResponse() {
    /**
     * If "isPrepayExit" is absent from the response, it is read as false.
     */
    data class ExitInfo(
        @JsonKey("isPrepayExit")
        val isPrepayExit: Boolean = false,
    )
}
