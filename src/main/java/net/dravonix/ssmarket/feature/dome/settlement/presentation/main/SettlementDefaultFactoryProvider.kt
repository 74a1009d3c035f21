/*
 * Supplies the activity's default view model factory for the settlement screen, read on each
 * invocation.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SettlementDefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
