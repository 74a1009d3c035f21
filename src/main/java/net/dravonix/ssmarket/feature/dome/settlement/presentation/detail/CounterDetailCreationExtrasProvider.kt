/*
 * Supplies the activity's default view model creation extras as a no-argument function, reading
 * the activity property again on every call.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CounterDetailCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private var creationExtrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
