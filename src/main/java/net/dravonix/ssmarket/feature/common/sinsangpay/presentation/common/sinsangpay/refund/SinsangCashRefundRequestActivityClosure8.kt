/*
 * Function object that supplies the host activity's default CreationExtras used when a ViewModel
 * is created.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel 생성 extras provider 클래스
 */
class SinsangCashRefundRequestActivityClosure8(private val host: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = provideExtras()
    fun provideExtras(): CreationExtras = host.defaultViewModelCreationExtras
}
