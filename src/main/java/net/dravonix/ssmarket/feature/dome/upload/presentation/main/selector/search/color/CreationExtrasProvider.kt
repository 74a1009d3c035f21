package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // No custom extras producer is supplied, so the activity defaults are used.
    private val overriddenExtras: (() -> CreationExtras)? = null

    /**
     * Because overriddenExtras is always null, this always returns the activity's default creation
     * extras.
     */
    override fun invoke(): CreationExtras =
        overriddenExtras?.let { it() } ?: activity.defaultViewModelCreationExtras
}
