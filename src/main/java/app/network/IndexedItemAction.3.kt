/*
 * Turns an index-and-item callback into an index-only one by looking up items[index].
 */
package app.network

class IndexedItemAction<T>(
    private val action: Function2<Int, T, Any?>,
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = action(p1, items[p1])


}
