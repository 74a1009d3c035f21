/*
 * Works like IndexedItemMapperPrimary, applying mapper to items[index].
 */
package app.network

class IndexedItemMapperSecondary(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return mapper(items[p1])
    }
}
