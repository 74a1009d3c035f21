/*
 * Gives the ViewModelStore of the owner held in a Lazy. The first call creates that owner.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
