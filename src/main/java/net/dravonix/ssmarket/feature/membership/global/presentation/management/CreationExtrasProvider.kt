/*
 * Supplies ViewModel creation extras as a function value, reading the activity's
 * defaultViewModelCreationExtras afresh on each invocation instead of caching them.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
