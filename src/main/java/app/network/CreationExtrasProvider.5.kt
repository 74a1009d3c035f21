/*
 * Supplies the activity's default ViewModel creation extras each time this zero-argument function
 * is invoked.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasProducer: Function0<*>? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
