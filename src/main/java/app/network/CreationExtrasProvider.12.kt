/*
 * Returns the activity's default view-model creation extras, reading the property again on each
 * invocation.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override operator fun invoke() = activity.defaultViewModelCreationExtras
}
