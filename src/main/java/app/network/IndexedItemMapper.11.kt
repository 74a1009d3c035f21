/*
 * Turns an index into `mapper(items[index])`; an out-of-range index throws.
 */
package app.network

class IndexedItemMapper(
    private val mapper: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
