/*
 * Adapts StoreOrderListFragment's fetch into a no-argument function value; each invoke calls fetch
 * on the held fragment.
 */
package app.network

internal class FetchReference(
    private val receiver: StoreOrderListFragment
) : () -> Unit {
    override fun invoke() {
        fetch()
    }

    fun fetch() {
        receiver.fetch()
    }
}
