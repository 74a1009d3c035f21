package app.network

/** Applies [transform] to the item at the given index of [items]. */
class IndexedItemMapper2<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : Function1<Int, R> {
    /**
     * Throws IndexOutOfBoundsException when index is outside items; transform is applied to that
     * one element only.
     */
    override fun invoke(index: Int): R = transform.invoke(items[index])
}
