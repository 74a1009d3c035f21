/*
 * Exposes the activity's default view model factory as a no-argument function, usable wherever a
 * factory-producing lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
