/*
 * Sets the model's secondFlag to true, retrying onTransact with a freshly read value until it
 * returns true; it is the counterpart of CartClearCollector.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import kotlinx.coroutines.CoroutineScope

class CartRefreshCollector(
    private val model: SomeCartContainerViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flag = model.secondFlag
        // Retry until the compare-and-set succeeds
        do {
            val current = flag.asInterface()
        } while (!flag.onTransact(current, true))
    }
}
