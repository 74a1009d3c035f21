/*
 * Turns an index into function(index, list[index]); out-of-range indexes throw.
 */
package app.network

class IndexedItemInvoker(
    private val function: (Int, Any?) -> Any,
    private val list: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = function(index, list[index])
}
