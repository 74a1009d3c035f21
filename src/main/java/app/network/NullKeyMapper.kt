/*
 * Maps any index to null after reading items at that index, so the result never depends on the
 * item.
 */
package app.network

class NullKeyMapper(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
