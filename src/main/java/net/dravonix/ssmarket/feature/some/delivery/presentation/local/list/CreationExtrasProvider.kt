/*
 * Returns the activity's default ViewModel creation extras when invoked, as a no-argument function
 * that can be passed where a lazy extras source is expected.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasOverride: (() -> CreationExtras)? = null

    override fun invoke() = activity.defaultViewModelCreationExtras
}
