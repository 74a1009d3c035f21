package app.network

/** The header of the inventory orders sheet: the goods id, its option's title and memo. */
data class InventoryOrdersDataUiModel(
    val id: Long,
    val text: String,
    val memo: String,
)
