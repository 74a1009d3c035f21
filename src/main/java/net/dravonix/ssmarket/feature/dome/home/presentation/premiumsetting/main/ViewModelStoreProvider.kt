/*
 * Supplies the activity's ViewModelStore as a () -> ViewModelStore, reading
 * activity.viewModelStore each time it is invoked.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
