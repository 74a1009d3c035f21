/*
 * Hands out the activity's default view model creation extras, read fresh on each call instead of
 * at construction.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
