/*
 * Returns whatever the wrapped provider yields, calling it on every invoke without caching the
 * owner.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val provider: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return provider() }
}
