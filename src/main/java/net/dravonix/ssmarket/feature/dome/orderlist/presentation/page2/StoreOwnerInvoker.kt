/*
 * Casts the producer's result to ViewModelStoreOwner on each call, and any other value fails the
 * cast.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerInvoker(
    private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
