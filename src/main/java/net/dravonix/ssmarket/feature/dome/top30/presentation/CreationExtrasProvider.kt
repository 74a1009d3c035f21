/*
 * Supplies the activity's default ViewModel creation extras on each call, as the extras producer a
 * ViewModel lookup needs.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
