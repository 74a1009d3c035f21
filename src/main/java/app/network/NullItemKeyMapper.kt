/*
 * Returns null for every index, though it still reads items at that index first.
 */
package app.network

class NullItemKeyMapper(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
