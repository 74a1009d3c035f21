/*
 * Hands each invoke to the supplied provider function and keeps no copy of the store owner it
 * returns.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambdaAlt(private val provider: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return provider() }
}
