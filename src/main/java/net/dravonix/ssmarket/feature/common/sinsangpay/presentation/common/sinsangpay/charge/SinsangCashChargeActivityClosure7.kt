package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import x.Un
import x.m

// SinsangCashChargeActivityClosure7.kt: ViewModel Factory 제공자
class SinsangCashChargeActivityClosure7(
    private val host: m
) : () -> Un.c {
    /**
     * Supplies the host's default factory when the view model is first created.
     */
    override fun invoke(): Un.c = host.defaultViewModelProviderFactory
}
