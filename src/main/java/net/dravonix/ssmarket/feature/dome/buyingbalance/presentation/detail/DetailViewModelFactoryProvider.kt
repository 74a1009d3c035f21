/*
 * Returns the given activity's default ViewModelProvider.Factory on each call, so the factory is
 * looked up only when invoked.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DetailViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
