/*
 * Pairs a selected index with a display flag as one immutable value.
 */
package app.network

data class RankMetricSelection(
    val selectedIndex: Long,
    val isDisplayed: Boolean
)
