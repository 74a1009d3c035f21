package app.network

data class ContentStatus(
    @JsonKey(name = "content")
    var content: ContentIds = ContentIds(),
    @JvmField
    var isDisabled: Boolean = false
) : ApiResponse2(), Trigger {
    // Meta code 1100 marks the content as disabled
    override fun update() {
        // This is recomputed from meta on every update(), so any other meta code clears a
        // previously set flag.
        isDisabled = meta.code == 1100L
    }

    /**
     * Any id missing from the JSON stays 0.
     */
    data class ContentIds(
        @JsonKey(name = "giIdx")
        var giIdx : Long = 0,
        @JsonKey(name = "isDuplicated")
        var isDuplicated : Boolean = false,
        @JsonKey(name = "wgIdx")
        var wgIdx : Long = 0,
        @JsonKey(name = "id")
        var id : Long = 0,
    )
}
