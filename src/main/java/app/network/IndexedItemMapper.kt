package app.network

/**
 * Maps an index to the transformed entry of a list.
 */
class IndexedItemMapper<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    /**
     * An index outside items throws IndexOutOfBoundsException before transform is called.
     */
    override fun invoke(index: Int): R = transform(items[index])
}
