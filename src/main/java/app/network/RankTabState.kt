package app.network

/**
 * Position and count default to -1 when no tab value has been set.
 */
data class RankTabState(
    val title: String = "",
    val position: Int = -1,
    val subtitle: String = "",
    val selected: Boolean = false,
    val enabled: Boolean = false,
    val count: Int = -1,
    /** The chip's text; iconRes other than -1 shows the icon button instead. */
    val labelRes: Int = 0,
    val iconRes: Int = -1,
    /** The button that opens the rank setting screen rather than a category. */
    val isActionButton: Boolean = false,
) {
    companion object
}
