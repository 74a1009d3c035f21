/*
 * Applies transform to the element at the given index of items.
 */
package app.network

class ItemMapper(private val transform: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return transform.invoke(items.get(index))
    }

}
