/*
 * Returns the view model store of a lazily resolved owner, and resolves the owner on the first
 * invocation.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = createViewModelStore()

    fun createViewModelStore(): ViewModelStore =
        lazy.value.viewModelStore
}
