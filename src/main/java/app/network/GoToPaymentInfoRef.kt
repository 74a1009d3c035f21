/*
 * A no-argument function that calls goToPaymentInfo on the detail activity it holds.
 */
package app.network

internal class GoToPaymentInfoRef(private val receiver: GlobalDeliveryDetailActivity) : Function0<Unit> {
    override fun invoke() {
        receiver.goToPaymentInfo()
    }
}
