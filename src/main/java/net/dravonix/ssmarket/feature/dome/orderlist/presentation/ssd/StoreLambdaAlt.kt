/*
 * Supplies the ViewModelStore of the lazily held owner. Reading ownerLazy.value creates the owner
 * once if needed.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambdaAlt(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return ownerLazy.value.viewModelStore }
}
