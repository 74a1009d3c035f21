/*
 * Handles a cart response by clearing the refreshing flag, then copying its meta message into the
 * snack message and marking a logistics refresh as required.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import app.network.CartResponse
import app.network.CartUiState

internal class RefreshUpdater(private val viewModel: SomeSinsangDeliveryCartViewModel) : suspend (CartResponse) -> Unit {

  override suspend fun invoke(response: CartResponse) {
    viewModel.setRefreshing(loading = false)
    val state = viewModel._uiState
    // The loop retries until compare-and-set succeeds, so a concurrent state change is not lost.
    do {
      val previous = state.value
    } while (
      !state.compareAndSet(
        previous,
        (previous as CartUiState).copy(
          snackMessage = response.meta.message,
          isLogisticsRefreshRequired = true,
        )
      )
    )
  }
}
