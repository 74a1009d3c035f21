/*
 * Returns the activity's default view model factory on each call, so view model creation reads it
 * only when the factory is actually needed.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
