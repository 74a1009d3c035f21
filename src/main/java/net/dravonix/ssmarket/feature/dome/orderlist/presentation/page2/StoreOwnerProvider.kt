/*
 * Calls the producer on every invoke and casts the result to ViewModelStoreOwner, failing when the
 * result is not one.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
