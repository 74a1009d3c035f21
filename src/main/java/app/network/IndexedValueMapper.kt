/*
 * Typed variant that calls block with each index and its item from items.
 */
package app.network

class IndexedValueMapper<T>(
    private val block: (Int, T) -> Any,
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any = block(index, items[index])
}
