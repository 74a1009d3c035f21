package app.network

/**
 * The no-argument constructors fill every field with its default, because the primary constructors
 * are private; the SerializedName annotations map the fields to "content", "message" and "valid".
 */
data class ContentHolder2 private constructor(
    @field:SerializedName(value = "content")
    val content: MessageState = MessageState(),
) : ApiResponse2() {
    data class MessageState private constructor(
        @field:SerializedName(value = "message")
        val message: String = "",

        @field:SerializedName(value = "valid")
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
