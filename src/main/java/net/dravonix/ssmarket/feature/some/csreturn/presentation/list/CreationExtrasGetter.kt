package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

/**
 * The activity's default extras are returned on every call; the unused provider field has no
 * effect.
 */
class CreationExtrasGetter(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    // Never set; the activity's default creation extras are always used
    private var extrasProvider: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
