/*
 * Reports a node's parent id to a callback, sending 0 when the node has no parent.
 */
package app.network

internal class NullableValueCallback(
    private val callback: (Long) -> Unit,
    private val node: CategoryNode
) : () -> Unit {
    override fun invoke() {
        callback.invoke(
            (node.parentId?.toLong()) ?: 0L
        )
    }

}
