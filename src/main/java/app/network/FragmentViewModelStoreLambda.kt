/*
 * Supplies the ViewModelStore of the lazily resolved owner, so the owner is first resolved when
 * the store is requested, not at construction.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelStoreLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    fun viewModelStore(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
