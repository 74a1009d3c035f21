/*
 * Returns the ViewModelStore of the lazily held owner, and resolves that owner on first access.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreGetter(private val lazyStoreOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyStoreOwner.value.viewModelStore
}
