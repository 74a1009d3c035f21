package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

/**
 * Defaults give an empty list on page 0 while loading.
 */
data class SinsangCashExpireFreeState(
    val items: ItemList<ListViewType> = Defaults.empty(),
    val page: Long = 0,
    val status: Status2 = Status2.Loading,
)
