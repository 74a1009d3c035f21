/*
 * Exposes the activity's ViewModelStore as a no-argument function, so the view models it yields
 * are scoped to that activity.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
