/*
 * Wraps the activity's default ViewModel factory in a no-argument function, and fetches it from
 * the activity each time it is invoked.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
