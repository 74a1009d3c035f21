/*
 * Returns the transform applied to the item at an in-range index.
 */
package app.network

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
