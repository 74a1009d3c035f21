package app.network

/**
 * The no-argument constructors fill every field with its default, because the primary constructors
 * are private; the FieldName annotations map the fields to "content", "message" and "valid".
 */
data class ContentHolder2 private constructor(
    @field:FieldName(value = "content")
    val content: MessageState = MessageState(),
) : ApiResponse2() {
    data class MessageState private constructor(
        @field:FieldName(value = "message")
        val message: String = "",

        @field:FieldName(value = "valid")
        val valid: Boolean = false,
    ) {
        constructor() : this(
            message = "",
            valid = false,
        )
    }

    constructor() : this(
        content = MessageState(),
    )
}
