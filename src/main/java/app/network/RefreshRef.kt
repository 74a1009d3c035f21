/*
 * Callable wrapper that forwards a no-argument invocation to the fragment's onRefresh.
 */
package app.network

internal class RefreshRef(
    private val receiver: SomeOrderListSSDFragment,
) : () -> Unit {
    override fun invoke() = receiver.onRefresh()
}
