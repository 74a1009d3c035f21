/*
 * Turns a list into an index function: index i yields transform(items[i]), and an out-of-range
 * index throws.
 */
package app.network

class IndexedItemMapper<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    override fun invoke(index: Int): R {
        return transform(items[index])
    }
}
