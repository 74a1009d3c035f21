/*
 * Yields the ViewModelStore of a lazily resolved owner. The owner is looked up through
 * ownerLazy.value on each call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = valueFrom()

    fun valueFrom(): ViewModelStore = ownerLazy.value.viewModelStore

}
