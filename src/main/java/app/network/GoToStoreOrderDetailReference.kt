/*
 * Adapts goToStoreOrderDetail into an (Int) -> Unit, where the integer reaches the fragment as the
 * item index.
 */
package app.network

internal class GoToStoreOrderDetailReference(
    private val receiver: StoreOrderListFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        goToStoreOrderDetail(p1)
    }

    fun goToStoreOrderDetail(itemIdx: Int) {
        receiver.goToStoreOrderDetail(itemIdx)
    }
}
