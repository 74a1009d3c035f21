/*
 * Returns the ViewModelStore of a lazily held owner, resolving the lazy on its first invoke.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DRWClosure10(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
   override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
