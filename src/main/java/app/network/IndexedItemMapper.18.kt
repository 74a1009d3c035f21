/*
 * Turns an index into a result by looking up items at that index and applying transform. An
 * out-of-range index throws.
 */
package app.network

class IndexedItemMapper<T, R>(
    private val transform: (Int, T) -> R,
    private val items: List<T>,
) : (Int) -> R {

    override fun invoke(
        index: Int,
    ): R =
        transform(index, items[index])
}
