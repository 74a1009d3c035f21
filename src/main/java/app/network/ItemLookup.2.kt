package app.network

class ItemLookup(
    private val items: List<RankTabState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Every item shares the same (null) content type; the index is still looked up.
        items[index]
        // Throws on an out-of-range index before returning null.
        return null
    }
}
