/*
 * Returns the activity's default view model factory on each call, so a view model lookup can
 * obtain it when needed.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
