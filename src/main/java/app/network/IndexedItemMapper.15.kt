/*
 * Turns an index into transform applied to the list element there.
 */
package app.network

class IndexedItemMapper(private val transform: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return transform.invoke(items[index])
    }

}
