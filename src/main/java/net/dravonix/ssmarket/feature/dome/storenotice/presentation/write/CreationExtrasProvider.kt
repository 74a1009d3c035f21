/*
 * Gives the activity's default CreationExtras each time it is invoked, reading them from the
 * activity at call time for ViewModel creation.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private var extrasOverride: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
