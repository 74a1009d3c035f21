package net.dravonix.ssmarket.feature.some.cart.presentation.global

import kotlinx.coroutines.CoroutineScope
import x.DelayHelper

/**
 * Checks every 300 ms whether the cart fragment exists and has a view.
 * Once it does, the fragment is notified and polling stops.
 */
internal class FragmentPoller(
    private val activity: SomeGlobalCartActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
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
