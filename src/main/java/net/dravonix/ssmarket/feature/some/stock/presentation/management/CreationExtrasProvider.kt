/*
 * Supplies the activity's default view model creation extras on demand. It reads them from the
 * held activity on each invoke and does not cache them.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
