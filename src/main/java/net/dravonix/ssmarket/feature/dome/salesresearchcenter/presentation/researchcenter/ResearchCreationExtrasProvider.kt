/*
 * Returns the activity's default ViewModel creation extras on each call, in the shape
 * ViewModelLazy expects for its extras producer.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ResearchCreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    private val extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
