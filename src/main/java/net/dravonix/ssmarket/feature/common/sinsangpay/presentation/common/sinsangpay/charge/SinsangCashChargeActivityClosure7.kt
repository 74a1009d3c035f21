/*
 * Returns the host activity's default ViewModelProvider.Factory whenever it is invoked, so the
 * factory is looked up from the host at call time.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// SinsangCashChargeActivityClosure7.kt: ViewModel Factory 제공자
class SinsangCashChargeActivityClosure7(
    private val host: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = host.defaultViewModelProviderFactory
}
