/*
 * Applies transform to the element of items at a Number index truncated to Int.
 */
package app.network

class ListItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as Number).toInt().let {
            return transform.invoke(items[it])
        }
    }
}
