/*
 * Supplies the given activity's default ViewModel factory each time it is invoked, as a function
 * returning ViewModelProvider.Factory.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
