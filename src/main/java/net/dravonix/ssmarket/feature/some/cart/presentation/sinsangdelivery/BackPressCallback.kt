/*
 * Handles back presses for the cart fragment by running a BackPressCoroutine in the fragment's
 * lifecycle scope.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Created disabled, so the system handles back presses until this callback is enabled.
 */
class BackPressCallback internal constructor(
    private val fragment: SomeSinsangDeliveryCartFragment,
) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.lifecycleScope.launch {
            BackPressCoroutine(
                fragment = fragment,
            ).run()
        }
    }
}
