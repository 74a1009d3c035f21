/*
 * Looks up the pair at index in items and returns whatever mapper gives for it.
 */
package app.network

public class IndexedListInvoker(private val mapper: Function1<Pair<String, List<CustomSize>>, Any?>, private val items: List<Pair<String, List<CustomSize>>>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
