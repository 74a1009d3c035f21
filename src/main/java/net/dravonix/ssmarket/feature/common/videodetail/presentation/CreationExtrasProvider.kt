/*
 * Supplies CreationExtras for building view models of a ComponentActivity.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    /**
     * Always null here, so invoke falls through to the activity's default creation extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
