/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * ViewModel creation extras.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.album

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private var defaultExtras: (() -> CreationExtras)? = null

    /**
     * Reads the extras from the activity on every call and caches nothing.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
