/*
 * Passes its single string argument straight through to the detail activity's goToDeliveryTracking
 * call.
 */
package app.network

internal class GoToDeliveryTrackingRef(private val receiver: GlobalDeliveryDetailActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.goToDeliveryTracking(p1)
    }
}
