/*
 * Returns the ViewModelStore of an owner that is produced lazily.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The first call forces the Lazy; later calls reuse the same owner.
     */
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
