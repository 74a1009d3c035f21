/*
 * Supplies the activity's default view model creation extras for the settlement screen, reading
 * the property again on each call.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SettlementCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private var creationExtrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
