/*
 * Reads the activity's defaultViewModelProviderFactory on every invoke, giving a deferred supplier
 * that reads nothing until it is called.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
