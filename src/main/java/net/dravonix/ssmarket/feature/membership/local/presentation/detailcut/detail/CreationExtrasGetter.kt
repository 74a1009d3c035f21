/*
 * Supplies an activity's default view-model creation extras as a no-argument function, reading the
 * property again on every call.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
