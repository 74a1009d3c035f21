/*
 * Supplies the activity's default ViewModelProvider.Factory as a () -> Factory, reading it from
 * the activity on every call instead of caching it.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SomeMainActivityViewModelFactoryProvider(
    private val thisActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivity.defaultViewModelProviderFactory
    }
}
