/*
 * Supplies the activity's default ViewModel factory, reading it from the activity on each call
 * instead of capturing it once.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
