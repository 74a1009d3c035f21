/*
 * Holds immutable UI state for the address list: loading status, detail toggle and addresses.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class AddressListState(
    val status: Status2 = Status2.Loading,
    val showDetails: Boolean = false,
    val addresses: ImmutableList<ItemParcel> = ItemListFactory.empty(),
)
