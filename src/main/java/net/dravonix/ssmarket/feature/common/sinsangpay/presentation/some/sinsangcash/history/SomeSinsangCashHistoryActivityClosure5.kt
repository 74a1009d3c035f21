/*
 * Returns the host activity's view model store, where the screen's view model is kept.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SomeSinsangCashHistoryActivityClosure5(
    private val host: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = host.viewModelStore
}
