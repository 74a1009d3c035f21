/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call forces the Lazy to
 * initialize.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
