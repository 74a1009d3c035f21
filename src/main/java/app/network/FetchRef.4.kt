/*
 * Callable wrapper that forwards a no-argument invocation to the fragment's fetch method.
 */
package app.network

internal class FetchRef(
    private val receiver: SomeOrderListSSDFragment,
) : () -> Unit {
    override fun invoke() = receiver.fetch()
}
