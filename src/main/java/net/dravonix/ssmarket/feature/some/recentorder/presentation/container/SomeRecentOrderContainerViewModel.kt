/*
 * Keeps the container screen's selected tab through an Int delegate built on the SavedStateHandle
 * and exposes a cart badge count as a StateFlow. Every BadgeCounter member is delegated to the
 * injected counter, so this class can be used wherever a BadgeCounter is expected.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import app.network.SavedStateIntDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeRecentOrderContainerViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  badgeCounter: BadgeCounter
) : BaseViewModel(savedStateHandle),
  BadgeCounter by badgeCounter {
  private val savedStateIntDelegate = SavedStateIntDelegate(savedStateHandle)

  // Selected tab, kept in the saved state
  var tabCurrentIndex by savedStateIntDelegate

  /**
   * Built once when the view model is created; the flow is tied to viewModelScope, which is
   * cancelled when the view model is cleared.
   */
  val badgeCount: StateFlow<Int> = badgeCounter.getCartTotal(viewModelScope)
}
