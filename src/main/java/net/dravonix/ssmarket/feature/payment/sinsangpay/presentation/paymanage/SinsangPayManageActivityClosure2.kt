/*
 * Adapts a host activity into a no-argument function that returns its default CreationExtras, read
 * from the activity on every invocation rather than stored.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage

import androidx.lifecycle.viewmodel.CreationExtras

import composeRuntime.ViewModelHostActivity

/**
 * SinsangPayManageActivity의 CreationExtras 제공
 */
class SinsangPayManageActivityClosure2(
    private val activity: ViewModelHostActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
