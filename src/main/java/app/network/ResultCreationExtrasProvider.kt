/*
 * Supplies the given ComponentActivity's default ViewModel creation extras each time this
 * zero-argument function is invoked.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ResultCreationExtrasProvider(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
