/*
 * Passes the Long from category.getDiff() to the callback on each invocation.
 */
package app.network

internal class SuspendCallback(
    private val callback: (Long) -> Unit,
    private val category: Category
) : () -> Unit {

    override fun invoke() {
        callback(category.getDiff())
    }
}
