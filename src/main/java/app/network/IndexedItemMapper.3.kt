package app.network

/**
 * Maps a list index to [transform] applied to the item at that index.
 */
class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val list: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when p is outside the list.
     */
    override fun invoke(p: Int): Any? {
        return transform(list[p])
    }
}
