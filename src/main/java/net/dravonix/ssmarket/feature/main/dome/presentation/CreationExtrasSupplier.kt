/*
 * Supplies the activity's default view-model creation extras, read from the activity each time it
 * is invoked.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke() = activity.defaultViewModelCreationExtras
}
