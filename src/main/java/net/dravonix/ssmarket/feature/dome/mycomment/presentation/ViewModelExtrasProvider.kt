package net.dravonix.ssmarket.feature.dome.mycomment.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the activity's default creation extras each time it is invoked, so extras reflect the
 * owner's current state.
 */
class ViewModelExtrasProvider(private val owner: ComponentActivity) : () -> CreationExtras  {
    // Optional extras override; never set, so the activity's defaults are always used.
    private val overrideProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return owner.defaultViewModelCreationExtras
    }
}
