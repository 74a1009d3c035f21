/*
 * Supplies the activity's defaultViewModelProviderFactory as a function value read at call time,
 * so a ViewModel lookup can obtain its factory lazily.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
