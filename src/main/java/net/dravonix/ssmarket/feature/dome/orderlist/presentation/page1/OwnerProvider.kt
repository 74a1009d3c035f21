/*
 * Casts whatever the provider returns to ViewModelStoreOwner, so a result that is not an owner
 * throws ClassCastException.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val provider: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
