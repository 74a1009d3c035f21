/*
 * Applies the mapper to the list element at the given index; an index outside the list throws.
 */
package app.network

class IndexedValueMapper<T>(
    private val mapper: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
