package app.network

/** Maps a lazy list index to the value the transform computes for the item at that index. */
class IndexMapper<T>(
    private val transform: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? =
        transform(items[index])
}
