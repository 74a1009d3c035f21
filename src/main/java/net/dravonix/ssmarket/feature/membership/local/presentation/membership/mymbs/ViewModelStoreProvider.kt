/*
 * Returns the activity's view model store on each call, so it can serve as a lazy store source for
 * view model lookup.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
