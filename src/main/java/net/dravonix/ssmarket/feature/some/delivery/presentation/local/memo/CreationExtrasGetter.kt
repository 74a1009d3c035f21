/*
 * Supplies the activity's default ViewModel creation extras, reading them from the activity on
 * every call instead of caching them.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    private var creationExtrasOverride: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
