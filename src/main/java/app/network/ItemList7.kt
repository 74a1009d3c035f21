package app.network

/**
 * The goods a row shows in its exposed range, handed to the screen with a row click (code 500 and
 * the like) so the screen logs their exposure.
 */
class ItemList7(private val items: List<Any?>) {
    fun goodsList(): List<Any?> = items
}

/** The items from position [from] to [to] (both included), clipped to the list. */
fun <T> List<T>.itemsInRange(from: Int, to: Int): List<T> =
    if (from < 0 || to < from) emptyList() else subList(from.coerceAtMost(size), (to + 1).coerceAtMost(size))
