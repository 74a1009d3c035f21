/*
 * Forwards a Long to the fragment's goToOrderDetail unchanged, casting the receiver at each call.
 */
package app.network

internal class GoToOrderDetailRef internal constructor(private val `receiver`: Any) : Function1<Long, Unit> {
	override operator fun invoke(p1: Long) = goToOrderDetail(p1)

	fun goToOrderDetail(p1: Long) {
		(`receiver` as DomeOrderListStoreOrderFragment).goToOrderDetail(p1)
	}
}
