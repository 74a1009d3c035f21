/*
 * Returns the activity's default view-model creation extras on each call, read fresh from the
 * activity rather than cached.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
