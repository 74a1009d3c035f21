/*
 * Supplies the activity's default view-model creation extras through a zero-argument function,
 * read from the activity on every call.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity): Function0<CreationExtras?> {
    private val extrasProducer: Function0<CreationExtras?>? = null
    override operator fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
