package app.network

/**
 * The status stays null when the key is missing.
 */
data class CommentStatus (
    @field:JsonField("status") var status: String? = null,
)
