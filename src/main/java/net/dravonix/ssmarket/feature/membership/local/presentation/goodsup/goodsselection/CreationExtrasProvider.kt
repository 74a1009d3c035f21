/*
 * Exposes an activity's default view-model creation extras as a no-argument function.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Reads the property anew on every call.
     */
    override fun invoke(): CreationExtras =
        activity.defaultViewModelCreationExtras
}
