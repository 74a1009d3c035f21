/*
 * Exposes the activity's default ViewModel creation extras as a no-argument function, and reads
 * them from the activity again on each call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// ViewModel 생성에 쓰이는 기본 CreationExtras 제공자
class ActivityExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private var provider: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
