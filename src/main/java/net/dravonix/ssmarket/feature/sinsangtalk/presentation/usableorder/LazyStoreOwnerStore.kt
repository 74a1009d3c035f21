/*
 * Function object that yields the owner's ViewModelStore; reading the Lazy defers the owner lookup
 * until invoke.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreOwnerStore(private val lazyStoreOwner: Lazy<ViewModelStoreOwner>) :  () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyStoreOwner.value.viewModelStore
}
