/*
 * Supplies the activity's default view-model creation extras as a no-argument function, reading
 * them from the activity each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    private var extrasFactory: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras;
    }
}
