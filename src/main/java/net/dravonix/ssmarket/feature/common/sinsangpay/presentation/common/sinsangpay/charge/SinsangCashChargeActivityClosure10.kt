/*
 * Supplies the host activity's default CreationExtras, reading the property at each call rather
 * than at construction.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// SinsangCashChargeActivityClosure10.kt: ViewModel 생성 확장 제공자
class SinsangCashChargeActivityClosure10(
    private val host: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = host.defaultViewModelCreationExtras
}
