package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Paging state of a list: page, size, whether more pages exist, and the items.
 */
data class ListState(
    val page: Int = 0,
    val size: Int = 0,
    val hasNext: Boolean = false,
    val items: ImmutableList<ListEntry> = Defaults.empty(),
)
