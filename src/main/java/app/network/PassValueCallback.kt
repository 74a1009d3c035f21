/*
 * Passes the node's own id to the callback each time it is invoked.
 */
package app.network

internal class PassValueCallback(
    private val callback: (Long) -> Unit,
    private val node: CategoryNode
) : () -> Unit {
    override fun invoke() {
        callback.invoke(
            node.id
        )
    }

}
