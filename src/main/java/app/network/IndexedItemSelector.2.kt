package app.network

/** Applies [transform] to the item at the given index of [items]. */
class IndexedItemSelector<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    /**
     * Throws IndexOutOfBoundsException when i is outside items.
     */
    override fun invoke(i: Int): R = transform(items[i])
}
