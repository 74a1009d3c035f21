package app.network

/**
 * List item with a code, title and body.
 */
data class ListEntry(
    private val code: Int = 0,
    val title: String = "",
    val body: String = "",
)
