/*
 * Returns the ViewModelStore of the lazily resolved owner; each call reads ownerLazy, which
 * initializes it on the first call.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SomeHomePageDetailsFragmentClosure2(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner by ownerLazy
        return owner.viewModelStore
    }
}
