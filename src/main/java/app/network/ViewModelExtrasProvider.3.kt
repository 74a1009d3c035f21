/*
 * Returns the activity's defaultViewModelCreationExtras each time it is invoked, reading the
 * property on every call rather than caching it.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    private var extrasProvider: (() -> CreationExtras)? = null

    override fun invoke() =
        activity.defaultViewModelCreationExtras
}
