/*
 * Supplies an activity's default view-model factory as a no-argument function, reading the
 * property again on every call.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
