/*
 * Supplies the extras input for ViewModel lookup from the activity's
 * defaultViewModelCreationExtras. The property is read anew on each invoke rather than cached, so
 * later calls see the activity's current extras.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(activity: ComponentActivity) : Function0<CreationExtras?> {
    private final val extrasProducer: Function0<CreationExtras>? = null
    private final val activity: ComponentActivity

    init {
        this.activity = activity
    }

    override fun invoke(): CreationExtras? {
        return activity.defaultViewModelCreationExtras
    }
}
