/*
 * Returns the activity's default view-model creation extras each time it is invoked, typed as Any.
 */
package app.network

import androidx.activity.ComponentActivity

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> Any {
    private val extrasProducer: Function0<*>? = null

    override fun invoke(): Any = activity.defaultViewModelCreationExtras
}
