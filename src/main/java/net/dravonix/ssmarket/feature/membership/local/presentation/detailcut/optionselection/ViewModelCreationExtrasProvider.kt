/*
 * Returns the activity's default creation extras each time it is called, for use when building a
 * view model tied to that activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private var extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
