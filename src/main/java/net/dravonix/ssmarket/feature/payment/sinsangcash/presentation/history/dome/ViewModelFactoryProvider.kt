/*
 * Returns the activity's default view-model factory on each call, so it fits wherever a
 * factory-producing lambda is expected.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
