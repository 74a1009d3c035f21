/*
 * Returns the ViewModel store of an owner that is resolved on the first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
