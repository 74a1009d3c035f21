package app.network

data class ContentItemRequest(
    @JsonKey(value = "content")
    var content: ContentFlags = ContentFlags()
) : ApiResponse2() {
    /**
     * With "content" absent, every flag decodes as false and wgIdx as 0.
     */
    data class ContentFlags(
        @JsonKey(value = "wgIdx")
        var wgIdx: Long = 0,
        @JsonKey(value = "isDuplicated")
        var isDuplicated: Boolean = false,
        @JsonKey(value = "draft")
        var draft: Boolean = false,
    )
}
