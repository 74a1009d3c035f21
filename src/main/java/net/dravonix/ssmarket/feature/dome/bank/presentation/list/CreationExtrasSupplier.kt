/*
 * Supplies the activity's default view-model creation extras on every call, so it can be used
 * wherever a function returning creation extras is expected.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("ClassName")
class CreationExtrasSupplier(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private var extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
