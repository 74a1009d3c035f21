/*
 * Returns the activity's default view-model creation extras each time it is invoked, for a lazy
 * view-model lookup on the pay order-method screen.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PayCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private var extrasProvider: Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
