/*
 * Maps an index to mapper's result for the matching pair in items.
 */
package app.network

public class IndexedListMapper(private val mapper: Function1<Pair<String, List<StatusItem>>, Any?>, private val items: List<Pair<String, List<StatusItem>>>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
