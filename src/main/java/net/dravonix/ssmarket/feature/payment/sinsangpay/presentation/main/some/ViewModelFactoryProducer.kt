/*
 * Function object returning the activity's default ViewModelProvider factory, read from the
 * activity each time it is invoked.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
