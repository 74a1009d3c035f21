/*
 * Updates the cart, waits briefly, then passes the back press on to the activity.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import kotlinx.coroutines.delay

internal class BackPressCoroutine(
    private val fragment: SomeSinsangDeliveryCartFragment,
) {
    suspend fun run() {
        fragment.viewModel.updateCart()
        // Short pause before navigating back.
        delay(200)
        // Runs only after the cart update call and the pause have finished.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
