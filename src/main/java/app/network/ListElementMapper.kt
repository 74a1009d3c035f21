/*
 * Returns transform applied to elements[index]; an out-of-range index throws.
 */
package app.network

class ListElementMapper<T, R>(
    private val transform: (T) -> R,
    private val elements: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R = transform(elements[index])
}
