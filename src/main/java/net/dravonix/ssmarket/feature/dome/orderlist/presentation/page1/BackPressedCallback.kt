/*
 * Handles the system back press for the order list fragment by posting work to the fragment, then
 * either opening home without animation or turning itself off and passing the back press on to the
 * next handler.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.activity.OnBackPressedCallback

class BackPressedCallback internal constructor(
    private val fragment: DomeOrderListPage1Fragment,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.post {
            if (DomeOrderListPage1Fragment.guard(arrayOf<Any>(fragment), 178424880, -178424871, System.currentTimeMillis().toInt()) as Boolean) {
                DomeOrderListPage1Fragment.openHomeNoAnimation(fragment)
            } else {
                // Disabling first stops the dispatcher from calling this callback again, which
                // would otherwise loop.
                isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
