package x

/**
 * The data of an empty-state row: code picks the message, icon and button (ViewHolderEmptyState),
 * height is the row height in pixels (0 or less fills the parent), message is shown for code 999.
 */
data class EmptyStateData(
    val code: Int,
    val height: Int = 0,
    val message: String? = null
)
