package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    // No extras producer is given, so the activity's default extras are used
    private val extrasOverride: (() -> CreationExtras)? = null

    /**
     * Always returns the activity's default extras. extrasOverride stays null and is never read.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
