/*
 * Casts the provider's result to ViewModelStoreOwner; null or any other type throws.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
