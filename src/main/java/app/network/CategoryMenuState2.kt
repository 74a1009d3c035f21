package app.network

data class CategoryMenuState2(
    @JsonField(name = "content")
    val content: ContentData = ContentData(),
) : ApiResponse2() {
    /**
     * Every field defaults, so a response lacking content or any key still parses, with zeros and
     * false.
     */
    data class ContentData(
        @JsonField(name = "grrlId")
        val grrlId: Long = 0L,

        @JsonField(name = "grmId")
        val grmId: Long = 0L,

        @JsonField(name = "needPayment")
        val needPayment: Boolean = false,
    )
}
