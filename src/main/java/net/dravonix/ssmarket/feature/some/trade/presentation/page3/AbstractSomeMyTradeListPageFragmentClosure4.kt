/*
 * Forwards to the given owner producer, calling it anew each time this function is invoked.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import androidx.lifecycle.ViewModelStoreOwner

class AbstractSomeMyTradeListPageFragmentClosure4(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
