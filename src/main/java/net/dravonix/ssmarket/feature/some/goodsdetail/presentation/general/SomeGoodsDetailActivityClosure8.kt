/*
 * Returns the host's default view model creation extras, asking the host for them anew on every
 * invocation.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import x.ActivityHost
import x.CreationExtras

class SomeGoodsDetailActivityClosure8(private val host: ActivityHost): () -> CreationExtras {
    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        return host.getDefaultViewModelCreationExtras()
    }
}
