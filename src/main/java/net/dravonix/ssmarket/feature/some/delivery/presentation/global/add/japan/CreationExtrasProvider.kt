/*
 * Reads the activity's defaultViewModelCreationExtras afresh on every invoke, so nothing is read
 * until a caller asks for it.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Provides [CreationExtras] of [ComponentActivity] instance */
class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
