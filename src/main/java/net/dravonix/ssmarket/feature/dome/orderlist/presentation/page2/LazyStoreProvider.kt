/*
 * Returns the view model store of a lazily resolved owner, resolving the owner on the first call.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke() = ownerLazy.value.viewModelStore
}
