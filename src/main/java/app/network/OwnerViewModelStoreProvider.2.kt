/*
 * Returns the owner's view-model store, resolving the Lazy owner on the first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider (private val lazyOwner: Lazy<ViewModelStoreOwner>):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }

}
