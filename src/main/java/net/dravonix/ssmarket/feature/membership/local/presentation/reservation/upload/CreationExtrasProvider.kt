/*
 * Returns the activity's default view model creation extras each time it is invoked, so callers
 * can fetch them when needed.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
