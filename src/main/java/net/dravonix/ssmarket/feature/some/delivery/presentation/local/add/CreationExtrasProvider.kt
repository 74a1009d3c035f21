/*
 * Returns the activity's default ViewModel creation extras each time it is invoked, reading the
 * activity property afresh on every call.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private var extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
