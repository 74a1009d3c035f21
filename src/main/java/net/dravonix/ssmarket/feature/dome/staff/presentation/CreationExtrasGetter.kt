/*
 * Hands an activity's default ViewModel creation extras to any caller that expects a zero-argument
 * function returning them.
 */
package net.dravonix.ssmarket.feature.dome.staff.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private var extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reads the property on every call instead of caching it.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
