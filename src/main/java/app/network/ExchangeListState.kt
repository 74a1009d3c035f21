/*
 * Holds the exchange list rows plus refresh and retry callbacks, defaulting to empty and no-op.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class ExchangeListState(
    val items: ImmutableList<ListViewType> = SmallItemList.empty(),
    val onRefresh: () -> Unit = {},
    val onRetry: () -> Unit = {}
)
