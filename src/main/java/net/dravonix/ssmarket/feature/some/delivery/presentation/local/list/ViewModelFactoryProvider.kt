/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, so ViewModel creation can
 * fetch it lazily.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
