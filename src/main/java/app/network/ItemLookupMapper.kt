package app.network

class ItemLookupMapper (
    private val items: List<StoreState>,
) : (Int) -> Any? {
    /**
     * Indexing still throws on an out-of-range index, while null puts all rows in one reuse pool.
     */
    override fun invoke(index: Int): Any? {
        // Every item shares the default content type.
        items[index]
        return null
    }
}
