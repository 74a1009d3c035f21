package app.network

data class CategoryMenuState2(
    @JsonField(value = "content")
    val content: ContentData = ContentData(),
) : ApiResponse2() {
    /**
     * Every field defaults, so a response lacking content or any key still parses, with zeros and
     * false.
     */
    data class ContentData(
        @JsonField(value = "grrlId")
        val grrlId: Long = 0L,

        @JsonField(value = "grmId")
        val grmId: Long = 0L,

        @JsonField(value = "needPayment")
        val needPayment: Boolean = false,
    )
}
