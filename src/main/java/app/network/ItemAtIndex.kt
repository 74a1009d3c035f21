package app.network

/**
 * Always returns null; an out-of-range index throws from the lookup.
 */
class ItemAtIndex(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        // Looks the item up so a bad index still fails; no content type is given.
        items[p1]
        return null
    }
}
