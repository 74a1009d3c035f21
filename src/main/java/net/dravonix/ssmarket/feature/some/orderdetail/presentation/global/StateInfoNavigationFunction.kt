/*
 * Wraps the activity's state info navigation as a no-argument callback; invoke delegates to
 * goToStateInfo.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class StateInfoNavigationFunction(private val activity: SomeGlobalOrderDetailActivity):() -> Unit {
    fun goToStateInfo() {
        activity.goToStateInfo()
    }

    override fun invoke() {
        goToStateInfo()
    }
}
