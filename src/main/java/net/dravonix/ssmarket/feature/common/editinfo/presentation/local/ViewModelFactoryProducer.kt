/*
 * Lambda-shaped producer that returns the activity's default ViewModelProvider factory on each
 * call, for creating ViewModels.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
