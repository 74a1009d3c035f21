/*
 * Forwards each call to the wrapped provider, so the owner is fetched on every call instead of
 * being cached.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val ownerProvider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
