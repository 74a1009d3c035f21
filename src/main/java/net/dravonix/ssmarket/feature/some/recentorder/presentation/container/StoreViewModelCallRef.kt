/*
 * Exposes refresh on the captured store view model as a no-argument callback; each invocation
 * calls it once.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel

internal class StoreViewModelCallRef(
  private val viewModel: SomeRecentOrderStoreViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.refresh()
  }
}
