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
    val count: Int = -1
) {
    companion object
}
