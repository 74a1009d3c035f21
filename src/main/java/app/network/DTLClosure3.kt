/*
 * Reads the ViewModelStore from a lazily resolved owner, which is created on the first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DTLClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
