/*
 * Supplies the activity's ViewModelStore on demand, so view models obtained through it are scoped
 * to that activity.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SomeViewModelStoreProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
