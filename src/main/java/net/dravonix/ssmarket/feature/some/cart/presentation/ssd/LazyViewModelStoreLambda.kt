/*
 * Returns the ViewModelStore of a lazily supplied owner; the first invoke forces the Lazy, so the
 * owner is created only when its store is first needed.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreLambda(
    private val viewModelStoreOwnerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        viewModelStoreOwnerDelegate.value.viewModelStore
}
