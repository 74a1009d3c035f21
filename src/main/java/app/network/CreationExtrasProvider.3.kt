/*
 * Exposes the activity's default view-model creation extras as a zero-argument function returning
 * CreationExtras.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {

    /**
     * Reads the property on each call, so the extras come from the activity as it is at that
     * moment.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }

    private var extrasFactory: (() -> CreationExtras)? = null
}
