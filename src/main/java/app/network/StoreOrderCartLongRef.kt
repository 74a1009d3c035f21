/*
 * Adapts the view model into a (Long) -> Unit function that passes each invoked value straight to
 * updateValue.
 */
package app.network

import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

internal class StoreOrderCartLongRef(
    private val receiver: SomeStoreOrderCartViewModel
) : (Long) -> Unit {
  override operator fun invoke(p1: Long): Unit {
    receiver.updateValue(p1)
  }
}
