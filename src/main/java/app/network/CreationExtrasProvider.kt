/*
 * Returns the activity's default view-model creation extras on each call, usable where a producer
 * lambda is expected.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
