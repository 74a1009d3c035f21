/*
 * Returns the store of the lazily resolved owner, so the owner is first resolved on the first
 * call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
}
