/*
 * Supplies the activity's default view model factory as a no-argument function, reading the
 * property on each call.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CounterDetailDefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
