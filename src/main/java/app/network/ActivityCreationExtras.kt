/*
 * Supplies a ComponentActivity's default view-model creation extras as a no-argument function, for
 * a view-model lookup to call when it needs them.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(private val activity: ComponentActivity): Function0<CreationExtras> {
    private var extrasFactory: Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras {
        // The extras are read from the activity again on every invoke; nothing is cached here.
        return activity.defaultViewModelCreationExtras
    }

}
