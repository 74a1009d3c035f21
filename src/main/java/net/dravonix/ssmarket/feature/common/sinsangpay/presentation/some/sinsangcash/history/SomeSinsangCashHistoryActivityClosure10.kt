/*
 * Supplies the host activity's default view model creation extras each time it is called, for a
 * lazy view model lookup.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SomeSinsangCashHistoryActivityClosure10(
    private val host: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = host.defaultViewModelCreationExtras
}
