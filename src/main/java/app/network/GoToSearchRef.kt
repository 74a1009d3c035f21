/*
 * Exposes the fragment's goToSearch as a no-argument callback; the receiver is cast only when
 * invoked.
 */
package app.network

internal class GoToSearchRef internal constructor(private val `receiver`: Any) : Function0<Unit> {
	override operator fun invoke() = goToSearch()

	fun goToSearch() {
		(`receiver` as DomeOrderListStoreOrderFragment).goToSearch()
	}
}
