/*
 * Returns the given activity's defaultViewModelCreationExtras each time it is invoked, so it can
 * serve as a creation-extras producer.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras

    private val extrasProducer: (() -> CreationExtras)? = null
}
