/*
 * Supplies the activity's default view-model factory as a no-argument function, reading the
 * property on every invoke.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
