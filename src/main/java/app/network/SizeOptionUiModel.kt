package app.network

/**
 * The value is already formatted for display, so callers should not parse it back into a number.
 */
data class SizeOptionUiModel(
    val name: String,
    val value: String, // empty when no positive value is set
)
