package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

/**
 * Screen input: tab titles, list items, and callbacks for reserving and refreshing.
 */
data class ExpirationScreenState(
    val tabs: ItemList<String>,
    val items: ItemList<ListViewType>,
    val onReserveClick: () -> Unit,
    val onRefresh: () -> Unit,
)
