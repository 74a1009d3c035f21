/*
 * Returns the activity's default ViewModelProvider factory on each invocation, as the factory
 * source of the pay screen's lazily created view model.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PayDefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
