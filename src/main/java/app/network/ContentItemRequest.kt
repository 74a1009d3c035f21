package app.network

data class ContentItemRequest(
    @JsonKey(name = "content")
    var content: ContentFlags = ContentFlags()
) : ApiResponse2() {
    /**
     * With "content" absent, every flag decodes as false and wgIdx as 0.
     */
    data class ContentFlags(
        @JsonKey(name = "wgIdx")
        var wgIdx: Long = 0,
        @JsonKey(name = "isDuplicated")
        var isDuplicated: Boolean = false,
        @JsonKey(name = "draft")
        var draft: Boolean = false,
    )
}
