/*
 * Adapts the fragment's onRefresh into a no-argument function value.
 */
package app.network

internal class OnRefreshReference(
    private val receiver: StoreOrderListFragment
) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        receiver.onRefresh()
    }
}
