/*
 * Sets the view model's refreshing flag to true when invoked, and takes no input.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

internal class RefreshStarter(private val viewModel: SomeSinsangDeliveryCartViewModel) : suspend () -> Unit {

  override suspend fun invoke() {
    viewModel.setRefreshing(loading = true)
  }
}
