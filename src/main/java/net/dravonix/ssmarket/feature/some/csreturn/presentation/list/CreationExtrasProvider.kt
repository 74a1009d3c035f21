package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

/**
 * Always returns the activity's default extras, so any arguments a view model gets come from what
 * the activity provides.
 */
class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    // Never set; the activity's default creation extras are always used
    private var extrasProvider: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
