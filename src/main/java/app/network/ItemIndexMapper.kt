/*
 * Turns an index into a mapped value by applying mapper to items[index]; an out-of-range index
 * throws.
 */
package app.network

class ItemIndexMapper(
    private val mapper: (Any) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
