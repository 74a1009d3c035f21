/*
 * Store producer for `by viewModels` that reads the store from a lazily resolved owner on each
 * call, while the Lazy resolves the owner only once.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// `by viewModels`의 store producer.
class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke() = ownerLazy.value.viewModelStore
}
