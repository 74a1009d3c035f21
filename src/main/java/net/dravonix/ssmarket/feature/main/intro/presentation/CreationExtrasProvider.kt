/*
 * Supplies the activity's default ViewModel creation extras as a plain function object.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {

    private var extrasFactory: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // The property is read again on every call rather than cached, so later changes on the
        // activity are picked up.
        return activity.defaultViewModelCreationExtras
    }
}
