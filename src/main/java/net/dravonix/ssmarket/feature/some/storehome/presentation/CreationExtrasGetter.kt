/*
 * Supplies the activity's default view model creation extras, read again on every call, as a
 * no-argument function.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    private var extrasProducer: Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
