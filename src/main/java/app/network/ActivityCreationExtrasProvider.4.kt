/*
 * Supplies the activity's default view-model creation extras as a no-argument function, reading
 * them from the activity on every call.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }

    private val extrasFactory: (() -> CreationExtras)? = null
}
