/*
 * Casts the index to Number and truncates it, so 2.9 reads elements[2].
 */
package app.network

class ListIndexMapper<T, R>(
    private val transform: (T) -> R,
    private val elements: List<T>
) : (Any?) -> R {
    override fun invoke(index: Any?): R = transform(elements[(index as Number).toInt()])
}
