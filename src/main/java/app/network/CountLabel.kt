package app.network

/** The search results' section header: its label, the result count and whether it shows a tooltip. */
data class CountLabel(
    val label: String,
    val count: Long,
    val showTooltip: Boolean,
) {
    companion object {
        /** The same header with [count]. */
        fun withCount(countLabel: CountLabel, count: Long): CountLabel = countLabel.copy(count = count)
    }
}
