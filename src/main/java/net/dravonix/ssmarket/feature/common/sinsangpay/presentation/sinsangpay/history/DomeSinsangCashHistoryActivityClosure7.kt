/*
 * Supplies the host activity's default view model creation extras as a no-argument function;
 * invoke delegates to creationExtras, which reads the property again on every call.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DomeSinsangCashHistoryActivityClosure7(
    private val activityHost: ComponentActivity
) : () -> CreationExtras {
    fun creationExtras(): CreationExtras {
        return activityHost.defaultViewModelCreationExtras
    }

    override fun invoke(): CreationExtras {
        return creationExtras()
    }
}
