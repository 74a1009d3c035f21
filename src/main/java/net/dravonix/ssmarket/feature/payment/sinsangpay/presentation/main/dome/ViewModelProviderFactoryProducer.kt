/*
 * Returns the activity's default view model factory each time it is invoked, so the factory is
 * read from the activity at lookup time.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
