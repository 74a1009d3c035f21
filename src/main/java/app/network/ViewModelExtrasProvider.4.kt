/*
 * Supplies the activity's default view model creation extras as a () -> CreationExtras function,
 * reading that property again on every call.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private var callback: (() -> Any?)? = null
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
