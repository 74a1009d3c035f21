/*
 * Provides the given activity's default ViewModel factory on each call and reads that property
 * again every time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
