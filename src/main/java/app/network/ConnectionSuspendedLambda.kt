/*
 * Calls onConnectionSuspended on the given node, ignoring the index.
 */
package app.network

public class ConnectionSuspendedLambda : (Int, CategoryNode) -> Any? {
	override fun invoke(index: Int, node: CategoryNode): Any? = node.onConnectionSuspended()
}
