/*
 * Returns the lazy owner's ViewModelStore. The first call initializes the Lazy, and later calls
 * reuse the same owner.
 */
package net.dravonix.ssmarket.feature.some.exhibition.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SomeSpecialExhibitionWebFragmentClosure2(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
