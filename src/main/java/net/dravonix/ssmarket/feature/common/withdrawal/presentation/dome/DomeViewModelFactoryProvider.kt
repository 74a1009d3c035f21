/*
 * Defers to the activity's default ViewModelProvider.Factory. The factory is read on each
 * invocation rather than at construction, so this fits wherever a factory supplier is expected.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DomeViewModelFactoryProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override operator fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
