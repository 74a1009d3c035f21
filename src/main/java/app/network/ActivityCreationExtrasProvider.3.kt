/*
 * Returns the activity's default view-model creation extras each time it is invoked, as a
 * no-argument function.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasProducer: Function0<*>? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
