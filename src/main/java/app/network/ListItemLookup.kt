package app.network

// Content type lookup for the indexed settlement items; every item shares the null content type.
class ListItemLookup(
    private val items: List<SettlementItemUiModel>
) : (Int) -> Any? {
    /**
     * Indexing throws for an out-of-range index even though the result is always null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
