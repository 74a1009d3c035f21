/*
 * Supplies a view model factory on demand by returning the activity's
 * defaultViewModelProviderFactory, read afresh on every call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
