/*
 * Returns the given activity's default view-model creation extras on each call, so they are read
 * lazily from the activity rather than captured once.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DetailCreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
