/*
 * Supplies the activity's default ViewModel creation extras on each invoke, reading them from the
 * activity each time rather than caching them.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private var extrasOverride: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
