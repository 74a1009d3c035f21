package app.network

/**
 * Pairs a ChipSelection with its position; index defaults to 0 when not given.
 */
private data class IndexedItem(
    var item: ChipSelection,
    var index: Int = 0
)
