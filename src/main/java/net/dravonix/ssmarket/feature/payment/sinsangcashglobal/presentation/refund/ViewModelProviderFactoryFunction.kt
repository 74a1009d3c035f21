/*
 * Returns the activity's default view-model provider factory each time it is invoked; nothing is
 * cached here.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryFunction(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
