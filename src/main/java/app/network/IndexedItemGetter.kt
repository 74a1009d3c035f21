package app.network

/**
 * Used as contentType, so every group shares one content type.
 */
class IndexedItemGetter(
    private val items: List<*>
) : (Int) -> Any? {
    // The content type is always null; the lookup only keeps the index check.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
