/*
 * Exposes the activity's ViewModelStore through a no-argument function, fetched only when invoked.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
