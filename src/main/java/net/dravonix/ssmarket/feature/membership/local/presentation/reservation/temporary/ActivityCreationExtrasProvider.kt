/*
 * Exposes an activity's default view-model creation extras as a zero-argument lambda; each call
 * reads them fresh from the activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
