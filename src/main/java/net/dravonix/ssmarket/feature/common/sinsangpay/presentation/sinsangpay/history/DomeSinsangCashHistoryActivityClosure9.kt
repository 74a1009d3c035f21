/*
 * Supplies the host activity's default ViewModelProvider.Factory as a no-argument function, the
 * shape a factory producer takes; invoke reads the property again on every call.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DomeSinsangCashHistoryActivityClosure9(
    private val activityHost: ComponentActivity
) : () -> ViewModelProvider.Factory {
    fun defaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return activityHost.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return defaultViewModelProviderFactory()
    }
}
