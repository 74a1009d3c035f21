/*
 * Calls function on the list element at an index given as any Number, truncated to Int.
 */
package app.network

class ListItemInvoker(
    private val function: (Any?) -> Any?,
    private val list: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as Number).toInt().let {
            return function.invoke(list[it])
        }
    }
}
