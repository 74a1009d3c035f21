/*
 * Returns the view model store of a lazily resolved owner, and resolves that owner on the first
 * invoke.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return ownerLazy.value.viewModelStore }
}
