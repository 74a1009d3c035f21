package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Defaults give an empty list on page 0 while loading.
 */
data class SinsangCashExpireFreeState(
    val items: ImmutableList<ListViewType> = Defaults.empty(),
    val page: Long = 0,
    val status: Status2 = Status2.Loading,
    /** The free cash due to expire in all (the list's summary total). */
    val amount: Long = 0L,
)
