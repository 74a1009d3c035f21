/*
 * Wraps the activity's on-site info navigation as a no-argument callback; invoke delegates to
 * goToOnSiteInfo.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

internal class OnSiteInfoNavigationFunction(private val activity: SomeGlobalOrderDetailActivity):() -> Unit {
    fun goToOnSiteInfo() {
        activity.goToOnSiteInfo()
    }

    override fun invoke() {
        goToOnSiteInfo()
    }
}
