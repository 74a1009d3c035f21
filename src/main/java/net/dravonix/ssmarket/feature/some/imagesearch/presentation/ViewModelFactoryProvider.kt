/*
 * Hands out the activity's default ViewModelProvider.Factory through a no-argument function,
 * reading the property afresh on each call.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
