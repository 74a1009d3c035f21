/*
 * Turns an index-and-item lambda into an index lookup by passing the item at that index.
 */
package app.network

class IndexedItemMapper(
    private val block: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = block(index, items[index])
}
