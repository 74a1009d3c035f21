package app.network

/** Resolves an index to the list item at that position and applies [transform] to it. */
class IndexedListMapper<T>(
    private val transform: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
