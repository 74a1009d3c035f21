/*
 * Wraps the fragment's showChangeAllStatusDialog as a no-argument callback, casting the receiver
 * each time it runs.
 */
package app.network

internal class ShowChangeAllStatusDialogRef internal constructor(private val `receiver`: Any) : Function0<Unit> {
	override operator fun invoke() = showChangeAllStatusDialog()

	fun showChangeAllStatusDialog() {
		(`receiver` as DomeOrderListStoreOrderFragment).showChangeAllStatusDialog()
	}
}
