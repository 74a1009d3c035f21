/*
 * Supplies view-model creation extras as a zero-argument function, returning the wrapped
 * activity's default creation extras.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalkSendConfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(activity: ComponentActivity) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null
    private val activity = activity

    override fun invoke(): CreationExtras {
        // Read again on each invocation rather than stored at construction.
        return activity.defaultViewModelCreationExtras
    }
}
