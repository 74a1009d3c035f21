/*
 * Supplier that reads the activity's defaultViewModelCreationExtras each time it is invoked. The
 * extrasProducer field is always null and invoke does not read it.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras?> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override operator fun invoke(): CreationExtras? {
        return activity.defaultViewModelCreationExtras
    }
}
