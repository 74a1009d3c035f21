/*
 * Supplies view model creation extras on demand by returning the activity's
 * defaultViewModelCreationExtras, read at each call rather than captured at construction.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Always null; the activity's default extras are returned
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
