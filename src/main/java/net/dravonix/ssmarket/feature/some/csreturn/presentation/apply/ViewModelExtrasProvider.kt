/*
 * Supplies the activity's default view-model creation extras, reading them from the activity anew
 * on every invocation instead of caching them.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private var extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
