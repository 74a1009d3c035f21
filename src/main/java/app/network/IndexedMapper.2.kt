/*
 * Maps an index to transform applied to that index and its item.
 */
package app.network

class IndexedMapper(
    private val transform: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return transform(index, items[index])
    }
}
