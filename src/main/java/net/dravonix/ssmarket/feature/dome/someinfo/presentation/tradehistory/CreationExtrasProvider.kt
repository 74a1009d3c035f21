/*
 * Returns the activity's default ViewModel creation extras each time it is invoked, so it can
 * serve as a deferred extras source.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val creationExtrasFactory: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
