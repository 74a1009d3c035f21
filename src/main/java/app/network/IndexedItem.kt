package app.network

/**
 * Pairs a ChipSelection with its position (the category tabs' scroll offset); index defaults to 0 when not given.
 */
data class IndexedItem(
    var item: ChipSelection,
    var index: Int = 0
)
