package app.network

// Content type lookup for list items: reads the item and always yields no content type.
class ListItemGetter(
    private val items: List<AccountMemoState>,
) : (Int) -> Any? {
    /**
     * Indexing still throws for an out-of-range index even though the result is unused.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
