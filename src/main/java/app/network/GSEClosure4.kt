package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Returns the view model store of the lazily resolved owner.
class GSEClosure4(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * Reading lazy.value here resolves the owner on first use, not at construction.
     */
    override fun invoke() = lazy.value.viewModelStore
}
