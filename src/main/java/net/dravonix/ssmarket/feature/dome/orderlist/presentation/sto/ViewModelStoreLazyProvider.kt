/*
 * Returns the ViewModelStore of a lazily resolved owner. The owner's producer runs only on the
 * first call.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLazyProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
