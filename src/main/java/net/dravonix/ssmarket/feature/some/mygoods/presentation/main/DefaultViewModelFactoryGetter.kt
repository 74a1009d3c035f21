/*
 * Returns the activity's default view model factory as a no-argument function, read from the
 * activity at every call.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
