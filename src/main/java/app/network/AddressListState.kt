package app.network

/**
 * Defaults describe a loading screen with no addresses and details hidden.
 */
data class AddressListState(
    val status: Status2 = Status2.Loading,
    val showDetails: Boolean = false,
    val addresses: ItemList3<ItemParcel> = ItemListFactory.empty(),
)
