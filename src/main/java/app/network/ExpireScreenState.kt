/*
 * Holds the selected tab index and the info block's expanded flag.
 */
package app.network

data class ExpireScreenState(
    val tabIndex: Int = 0,
    val isExpanded: Boolean = false
)
