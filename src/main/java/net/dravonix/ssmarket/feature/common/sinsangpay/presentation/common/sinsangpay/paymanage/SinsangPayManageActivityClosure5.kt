/*
 * Produces view-model creation extras by returning the host activity's default extras each time it
 * is invoked.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SinsangPayManageActivityClosure5(
    private val activityHost: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activityHost.defaultViewModelCreationExtras
    }
}
