/*
 * Function object that supplies the host activity's default ViewModel factory each time it is
 * invoked.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel factory provider 클래스
 */
class SinsangCashRefundRequestActivityClosure10(private val host: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = provideFactory()
    fun provideFactory(): ViewModelProvider.Factory = host.defaultViewModelProviderFactory
}
