/*
 * Supplies the activity's default ViewModel factory each time it is called, for lazy view model
 * lookup tied to that activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
