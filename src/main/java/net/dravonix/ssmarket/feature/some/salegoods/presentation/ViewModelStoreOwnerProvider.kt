/*
 * Calls the wrapped provider and casts its result, so a value that is not a ViewModelStoreOwner
 * throws ClassCastException.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
