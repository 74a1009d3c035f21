package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Lambda that retrieves the owner's view model store.
 */
class GQJClosure(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The lazy owner is resolved on each call, so the store is only read once the owner is first
     * needed.
     */
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
