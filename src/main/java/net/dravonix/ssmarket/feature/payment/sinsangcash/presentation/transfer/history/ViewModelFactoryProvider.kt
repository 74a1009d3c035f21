/*
 * Supplies the ViewModelProvider.Factory input by reading the activity's
 * defaultViewModelProviderFactory on each invoke, so no factory is cached here.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(activity: ComponentActivity) : Function0<ViewModelProvider.Factory?> {
    private final val activity: ComponentActivity

    init {
        this.activity = activity
    }

    override fun invoke(): ViewModelProvider.Factory? {
        return activity.defaultViewModelProviderFactory
    }
}
