package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import androidx.lifecycle.ViewModelProvider as Un
import androidx.activity.ComponentActivity as m

// SinsangCashChargeActivityClosure7.kt: ViewModel Factory 제공자
class SinsangCashChargeActivityClosure7(
    private val host: m
) : () -> Un.Factory {
    /**
     * Supplies the host's default factory when the view model is first created.
     */
    override fun invoke(): Un.Factory = host.defaultViewModelProviderFactory
}
