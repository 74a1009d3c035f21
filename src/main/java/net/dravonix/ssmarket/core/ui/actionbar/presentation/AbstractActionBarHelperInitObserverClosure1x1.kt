/*
 * Wraps an AbstractActionBarHelper as a suspend function value. Given a coroutine scope, it
 * collects the cart total and writes each emitted value into the helper's cart count view.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AbstractActionBarHelperInitObserverClosure1x1 internal constructor(
    private val helper: AbstractActionBarHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting inside launch lets invoke return at once, while collection runs until the
        // passed scope is cancelled.
        scope.launch {
            // Keeps the cart badge in sync with the badge count
            helper.someBadgeDelegate
                .getCartTotal((helper.activity as LifecycleOwner).lifecycleScope)
                .collect {
                    helper.updateBadgeCount(it, helper.tvCartCount)
                }
        }
    }
}
