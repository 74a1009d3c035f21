/*
 * Hands out the host activity's ViewModelStore, fetching it from the host on every call.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// SinsangCashChargeActivityClosure6.kt: ViewModelStore 제공자
class SinsangCashChargeActivityClosure6(
    private val host: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = host.viewModelStore
}
