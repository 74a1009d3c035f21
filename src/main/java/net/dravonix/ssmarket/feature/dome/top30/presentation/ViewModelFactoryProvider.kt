/*
 * Returns the activity's default ViewModel factory on each call, as the factory producer a
 * ViewModel lookup takes.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> Factory {

    override fun invoke(): Factory = activity.defaultViewModelProviderFactory
}
