/*
 * Lets a caller that expects a () -> CreationExtras lambda get the activity's default creation
 * extras. The value is read from the activity at call time.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
