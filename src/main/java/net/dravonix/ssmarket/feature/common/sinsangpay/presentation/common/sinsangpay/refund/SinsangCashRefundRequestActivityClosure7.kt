/*
 * Function object that returns the host activity's ViewModelStore, for lazy ViewModel lookup.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore provider 클래스
 */
class SinsangCashRefundRequestActivityClosure7(private val host: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = provideStore()
    fun provideStore(): ViewModelStore = host.viewModelStore
}
