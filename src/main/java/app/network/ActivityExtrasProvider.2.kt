/*
 * Supplies ViewModel creation extras as a function that reads the activity's default creation
 * extras anew on every call.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
