/*
 * Applies mapper to the element of items at the given index; out-of-range indexes throw.
 */
package app.network

class IndexedMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R = mapper(items[index])
}
