/*
 * Returns the held ComponentActivity's ViewModelStore on each invoke, so it fits wherever a () ->
 * ViewModelStore is expected.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Class holding reference to a ComponentActivity.
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
