/*
 * Turns a per-item mapper into an index lookup by applying it to items[index]; an index outside
 * the list throws.
 */
package app.network

class ItemContentMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(items[index])
}
