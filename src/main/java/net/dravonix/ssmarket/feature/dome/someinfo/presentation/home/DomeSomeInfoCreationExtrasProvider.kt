/*
 * Returns the activity's default view model creation extras each time it is invoked, reading them
 * at call time.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DomeSomeInfoCreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private var extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
