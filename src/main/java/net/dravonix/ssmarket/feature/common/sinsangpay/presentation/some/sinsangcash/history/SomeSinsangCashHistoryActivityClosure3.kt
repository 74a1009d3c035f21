/*
 * Supplies the host activity's default view model factory each time it is called, for use when the
 * view model is created.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SomeSinsangCashHistoryActivityClosure3(
    private val host: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        host.defaultViewModelProviderFactory
}
