/*
 * A function object that returns the given activity's default ViewModel factory, reading it from
 * the activity each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
