package app.network

data class ActiveTypeResponse(
    @JsonName("content")
    val content: ActiveType = ActiveType()
) : BaseResponse() {
    /**
     * A missing lastActiveType decodes to an empty string.
     */
    data class ActiveType(
        @JsonName("lastActiveType")
        val lastActiveType: String = ""
    )
}
