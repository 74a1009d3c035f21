/*
 * Returns the activity's default ViewModel factory as a zero-argument function, reading the
 * activity property on every invoke.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
