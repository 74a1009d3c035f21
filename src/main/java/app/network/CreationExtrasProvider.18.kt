/*
 * Returns the activity's default ViewModel creation extras, read from the activity afresh on every
 * invoke rather than stored here.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Class holding reference to a ComponentActivity.
class CreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras? {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
