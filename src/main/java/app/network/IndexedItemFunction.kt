package app.network

// Applies the given function to the list element at the requested index.
class IndexedItemFunction(
    private val content: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return content(items[index])
    }
}
