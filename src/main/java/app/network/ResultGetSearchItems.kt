package app.network

/**
 * Numbers a page's goods for the click and exposure logs: the first gets startIndex + 1
 * (StoreItem2.goodsIndex), as the paged lists number their rows.
 */
fun ResultGetSearch.fillItems(startIndex: Int) {
    outputItems.forEachIndexed { index, item -> item.goodsIndex = startIndex + index + 1 }
}

/** The list the goods were shown in, kept on each goods as its layoutType for the logs. */
var ResultGetSearch.source: String
    get() = outputItems.firstOrNull()?.layoutType ?: ""
    set(value) {
        outputItems.forEach { it.layoutType = value }
    }
