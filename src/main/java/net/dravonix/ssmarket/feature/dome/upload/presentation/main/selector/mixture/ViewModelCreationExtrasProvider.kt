/*
 * Supplies an activity's default CreationExtras through Function0, reading them from the activity
 * on each invoke rather than caching them.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ViewModelCreationExtrasProvider(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    private var extrasFactory: Function0<CreationExtras>? = null
    /**
     * The same ComponentActivity is queried every time.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
