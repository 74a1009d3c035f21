/*
 * Supplies the activity's default view model creation extras on each call, so callers read the
 * current value only when they need it.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
