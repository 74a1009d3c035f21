/*
 * Gives ViewModelLazy the activity's ViewModelStore, which keeps the view model across
 * configuration changes.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

    class ViewModelStoreProvider(private val p: ComponentActivity): () -> ViewModelStore {
        override fun invoke(): ViewModelStore = p.viewModelStore
    }
