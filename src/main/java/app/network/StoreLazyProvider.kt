/*
 * Returns the owner's ViewModelStore, reading ownerLazy.value on each call to reach the owner.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLazyProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = valueFrom()

    fun valueFrom(): ViewModelStore = ownerLazy.value.viewModelStore

}
