/*
 * Returns the host's viewModelStore on each call; nothing is cached, so every call reads the
 * host's current value.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import x.ActivityHost
import x.ViewModelStoreHolder

class SomeDeliveryAddActivityClosure4(private val host: ActivityHost) : () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        return viewModelStore()
    }

    fun viewModelStore(): ViewModelStoreHolder {
        val store: ViewModelStoreHolder = host.viewModelStore
        return store
    }
}
