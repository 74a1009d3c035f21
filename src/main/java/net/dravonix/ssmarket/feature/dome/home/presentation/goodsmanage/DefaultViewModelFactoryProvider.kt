/*
 * Returns the activity's default ViewModelProvider.Factory. The factory is read each time the
 * function is invoked, not captured when the provider is constructed.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
