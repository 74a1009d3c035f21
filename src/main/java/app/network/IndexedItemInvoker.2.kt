/*
 * Turns a (position, item) block into a function of position alone.
 */
package app.network

class IndexedItemInvoker(
    private val block: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return block(p1, items[p1])
    }
}
