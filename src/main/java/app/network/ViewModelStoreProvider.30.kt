/*
 * Returns the activity's view-model store through a zero-argument function, read anew on every
 * call.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): Function0<ViewModelStore?> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
