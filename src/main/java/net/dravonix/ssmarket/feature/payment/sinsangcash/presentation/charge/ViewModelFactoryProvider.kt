/*
 * Hands out the activity's default ViewModel factory, read at each invoke, where a lazy factory
 * producer is expected.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
