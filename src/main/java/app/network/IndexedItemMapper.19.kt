/*
 * Applies the transform to an index together with the list element stored at it.
 */
package app.network

class IndexedItemMapper(
    private val transform: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform.invoke(index, items.get(index))
    }
}
