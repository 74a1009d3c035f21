/*
 * Returns transform of items[index]; an out-of-range index throws IndexOutOfBoundsException.
 */
package app.network

class ItemMapper(
    private val transform: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform(items[index])
}
