/*
 * Returns the activity's ViewModelStore each time it is invoked, typed as Any.
 */
package app.network

import androidx.activity.ComponentActivity

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any = activity.viewModelStore
}
