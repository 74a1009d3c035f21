/*
 * Adapts the fragment's goToBuyer into a no-argument function; each invoke forwards to it.
 */
package app.network

internal class GoToBuyerReference(
    private val receiver: StoreOrderListFragment
) : () -> Unit {
    override fun invoke() {
        goToBuyer()
    }

    fun goToBuyer() {
        receiver.goToBuyer()
    }

}
