/*
 * Returns the host's view model store, deferring the lookup to the moment it is invoked.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import x.ActivityHost
import x.ViewModelStoreHolder

class SomeGoodsDetailActivityClosure9(private val host: ActivityHost): () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        return host.getViewModelStore()
    }
}
