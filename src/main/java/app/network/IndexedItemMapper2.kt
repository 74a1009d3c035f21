/*
 * Wraps a list and a mapper into an index-to-value function; an index outside the list throws.
 */
package app.network

class IndexedItemMapper2(
    private val mapper: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper.invoke(items[index])
}
