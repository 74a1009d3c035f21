package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

/**
 * Defaults give an empty list on page 0 while loading.
 */
data class SinsangCashExpireFreeState(
    val items: ItemList<ListViewType> = ItemList.empty(),
    val page: Long = 0,
    val status: Status = Status.Loading,
)
