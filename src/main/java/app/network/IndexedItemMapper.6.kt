/*
 * Reads its argument as a numeric index, then applies transform to that list element.
 */
package app.network

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val index = (value as Number).toInt()
        return transform.invoke(items[index])
    }
}
