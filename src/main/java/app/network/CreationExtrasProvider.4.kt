/*
 * Supplies the wrapped activity's default ViewModel creation extras each time it is invoked as a
 * no-argument function.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private var unusedCallback: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
