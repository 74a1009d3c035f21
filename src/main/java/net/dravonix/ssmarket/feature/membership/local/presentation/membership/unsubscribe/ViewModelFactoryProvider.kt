/*
 * Supplies the activity's default view-model factory, reading the property on each invocation, so
 * the factory is looked up only when a view model is created.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
