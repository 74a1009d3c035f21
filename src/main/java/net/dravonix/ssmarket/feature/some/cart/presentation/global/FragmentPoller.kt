package net.dravonix.ssmarket.feature.some.cart.presentation.global

import x.DelayHelper
import kotlinx.coroutines.CoroutineScope as LaunchScope

/**
 * Checks every 300 ms whether the cart fragment exists and has a view.
 * Once it does, the fragment is notified and polling stops.
 */
internal class FragmentPoller(
    private val activity: SomeGlobalCartActivity,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        while (true) {
            if (activity.cartHolder.currentFragment() != null) {
                val view = activity.cartHolder.currentFragment()?.view
                if (view != null) {
                    activity.cartHolder.currentFragment()!!.onViewReady()
                    return
                }
            }
            DelayHelper.delay(300L)
        }
    }
}
