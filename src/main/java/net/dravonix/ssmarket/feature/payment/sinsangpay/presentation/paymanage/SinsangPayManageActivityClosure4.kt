/*
 * Adapts a host activity into a no-argument function that yields its default
 * ViewModelProvider.Factory, fetched from the activity each time invoke runs.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage

import androidx.lifecycle.ViewModelProvider

import composeRuntime.ViewModelHostActivity

/**
 * SinsangPayManageActivity의 기본 ViewModelFactory 제공
 */
class SinsangPayManageActivityClosure4(
    private val activity: ViewModelHostActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
