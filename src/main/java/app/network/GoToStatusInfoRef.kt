/*
 * A no-argument function that calls goToStatusInfo on the detail activity it holds.
 */
package app.network

internal class GoToStatusInfoRef(private val receiver: GlobalDeliveryDetailActivity) : Function0<Unit> {
    override fun invoke() {
        receiver.goToStatusInfo()
    }
}
