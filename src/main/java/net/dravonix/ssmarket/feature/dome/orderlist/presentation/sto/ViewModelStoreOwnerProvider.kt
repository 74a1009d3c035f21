/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner; a null or non-owner result
 * makes the cast throw.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
