/*
 * Returns the ViewModelStore of the store owner, forcing the lazy owner to be created on the first
 * call.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SomeHomePageFeaturedFragmentClosure3(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val viewModelStoreOwner: ViewModelStoreOwner = viewModelLazy.value

        return viewModelStoreOwner.viewModelStore
    }
}
