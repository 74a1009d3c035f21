package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import androidx.lifecycle.ViewModelStore as Up
import androidx.activity.ComponentActivity as m

// SinsangCashChargeActivityClosure6.kt: ViewModelStore 제공자
class SinsangCashChargeActivityClosure6(
    private val host: m
) : () -> Up {
    /**
     * Returns the host's store, so the view model lives as long as the host does.
     */
    override fun invoke(): Up = host.viewModelStore
}
