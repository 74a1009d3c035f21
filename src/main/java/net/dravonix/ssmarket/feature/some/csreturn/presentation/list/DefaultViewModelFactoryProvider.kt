/*
 * Supplies the activity's defaultViewModelProviderFactory as a no-argument function, reading it on
 * every call rather than capturing it when this object is constructed.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
     
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
