/*
 * Resolves the lazy owner when invoked and returns its view-model store, so the owner is created
 * on first call.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
