/*
 * Forwards each call to the wrapped producer and returns its result uncached.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import x.Ul

class CommonBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Ul) :
    () -> Ul {
    override fun invoke(): Ul {
        return ownerProducer()
    }
}
