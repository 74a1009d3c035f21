/*
 * Copies a message into the view model's cart UI state as its delivery text, retrying a
 * compare-and-set until the update is not overwritten by a concurrent one.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import app.network.CartUiState

internal class DeliveryTextUpdater(private val viewModel: SomeSinsangDeliveryCartViewModel) : suspend (String) -> Unit {

  override suspend fun invoke(message: String) {
    val state = viewModel._uiState
    do {
      val currentState = state.value
    } while (!state.compareAndSet(currentState, (currentState as CartUiState).copy(deliveryText = message)))
  }
}
