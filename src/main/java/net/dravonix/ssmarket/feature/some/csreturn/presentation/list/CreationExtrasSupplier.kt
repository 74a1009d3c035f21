package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

/**
 * Same as CreationExtrasProvider: it returns the activity's default extras, and the nullable field
 * plays no part.
 */
class CreationExtrasSupplier(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    // Never set; the activity's default creation extras are always used
    private var creationExtrasProvider: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
