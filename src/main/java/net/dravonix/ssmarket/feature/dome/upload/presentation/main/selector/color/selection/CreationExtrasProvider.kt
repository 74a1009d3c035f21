/*
 * Function object that returns the activity's default view model creation extras each time it is
 * called, for places that take a CreationExtras-producing lambda.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
