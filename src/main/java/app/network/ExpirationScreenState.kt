/*
 * Holds the tabs and items the expiration screen draws, plus the reserve and refresh callbacks its
 * rows invoke.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class ExpirationScreenState(
    val tabs: ImmutableList<String>,
    val items: ImmutableList<ListViewType>,
    val onReserveClick: () -> Unit,
    val onRefresh: () -> Unit,
)
