/*
 * Turns a list index into a value by applying the mapper to that element; an out-of-range index
 * throws.
 */
package app.network

class IndexedItemMapper<T>(
    private val mapper: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
