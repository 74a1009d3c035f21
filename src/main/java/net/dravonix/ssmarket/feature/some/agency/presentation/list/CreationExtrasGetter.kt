/*
 * Function object that supplies CreationExtras for building view models, calling an override when
 * one is set and otherwise using the activity's defaults.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    private val creationExtrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Copied to a local so the null check and the call use the same reference.
        val extrasOverride = creationExtrasOverride
        return if (extrasOverride != null) {
            extrasOverride()
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
