/*
 * Returns the activity's default ViewModel factory on each call, so the factory is read only when
 * it is needed.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
