/*
 * Passes a list on to onNonEmpty only when it is not empty.
 */
package app.network

class NonEmptyListCallback(
    private val onNonEmpty: (List<Any?>) -> Unit
) : Function1<List<Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        if (items.isNotEmpty()) {
            onNonEmpty(items)
        }
    }
}
