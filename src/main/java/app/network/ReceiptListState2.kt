/*
 * Holds the receipt list rows as an immutable list, empty by default.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class ReceiptListState2(
    val items: ImmutableList<ListViewType> = ItemVector.empty()
)
