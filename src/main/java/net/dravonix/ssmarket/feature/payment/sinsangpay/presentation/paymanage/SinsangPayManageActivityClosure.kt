/*
 * Adapts a host activity into a no-argument function; each call reads the activity's current
 * ViewModelStore rather than capturing it once.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage

import androidx.lifecycle.ViewModelStore

import composeRuntime.ViewModelHostActivity

/**
 * SinsangPayManageActivity의 ViewModelStore 제공
 */
class SinsangPayManageActivityClosure(
    private val activity: ViewModelHostActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
