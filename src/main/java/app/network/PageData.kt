package app.network

/**
 * The result of PriceSource2's page calls: its items, whose titles PageTitleLoader keeps (the
 * detail-cut images to download).
 */
data class PageData(
    val items: List<Item> = emptyList(),
) {
    data class Item(
        val title: String = "",
    )
}
