/*
 * Supplies the activity's default CreationExtras, reading them from the activity on every call
 * rather than once, for use as a view model extras producer.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    private var extrasFactory: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
